package app.billing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EditViewModelFactory extends Lambda implements Function0 {
    public final androidx.lifecycle.h0 owner;

    public EditViewModelFactory(androidx.lifecycle.h0 owner, rf.a_2 qualifier, Function0 function0) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return gf.a_2.a(this.owner, null, Reflection.getOrCreateKotlinClass(BaseViewModel.class), null);
    }
}
