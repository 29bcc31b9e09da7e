/*
 * Fills the fragment's ResourceManager field from the given Toothpick scope. inject has to run
 * before the fragment reads that lateinit field.
 */
package ru.quasalor.market.ui.order.payment;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PaymentFragment__MemberInjector implements MemberInjector<PaymentFragment> {
  @Override
  public void inject(PaymentFragment target, Scope scope) {
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
