package ixvelio.app.remove.screen.home;

import androidx.lifecycle.h0;

import app.functions.a_2;

import ld.i_2;
import ld.s_2;

import home.HomeViewModel;

public final class HomeViewModelLazy extends i_2 implements a_2 {
   public final h0 owner;

   public HomeViewModelLazy(h0 owner, rf.a_2 qualifier, a_2 parameters) {
      // The 0 passed to the superclass is the arity of d(), which takes no arguments.
      super(0);
      this.owner = owner;
   }

   @Override
   public Object d() {
      // Resolves a HomeViewModel for the owner given at construction; qualifier and parameters are
      // passed as null and are not kept.
      return gf.a_2.a(this.owner, null, s_2.a(HomeViewModel.class), null);
   }
}
