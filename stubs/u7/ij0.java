package u7;

import app.ads.dl1;
import app.ads.em0;
import app.ads.eo0;
import app.ads.jo1;
import app.ads.lj1;

/** Stand-in for the ads SDK's ad request component contract (an obfuscated name). */
public abstract class ij0 {
    public abstract em0 a();

    public abstract gj0 b(n3.c_2 sessionId, cs0 sessionConfig, hj0 listener);

    public abstract eo0 c();

    public abstract lj1 d();

    public abstract jo1 e();

    public abstract dl1 g();
}
