package control;

/** Stand-in for the SDK's transfer controller. */
public class Controller {
}
