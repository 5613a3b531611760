package app.ads;

/** Stand-in for the ads SDK's token service. */
public class TokenService {
}
