/*
 * Reuses the bank-account-movement shadow unchanged; constructors only forward, so debtor and
 * creditor search dialogs resolve by the parent's rules.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.MsObject;

public class GeldverkehrNeueBewegungShadow extends BankkontoBewegungShadow {

  public GeldverkehrNeueBewegungShadow() {
    super();
  }

  public GeldverkehrNeueBewegungShadow(MsObject innerObject) {
    super(innerObject);
  }

  public GeldverkehrNeueBewegungShadow(MsObject innerObject, String elementname) {
    super(innerObject, elementname);
  }

}
