package sharing;

/** Whether the sharing prompt was shown in this process. */
public final class SharingPrompt {
    /**
     * Static and not persisted, so it starts false again in every new process.
     */
    public static boolean shown;

    private SharingPrompt() {
    }
}
