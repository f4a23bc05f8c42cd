/*
 * Reuses the bank-account-movement shadow unchanged; each constructor only forwards, so debtor and
 * creditor search dialogs resolve by the parent's rules.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.MsObject;

public class GeldverkehrUebernahmeKontoauszuegeShadow extends BankkontoBewegungShadow {

  public GeldverkehrUebernahmeKontoauszuegeShadow() {
    super();
  }

  public GeldverkehrUebernahmeKontoauszuegeShadow(MsObject innerObject) {
    super(innerObject);
  }

  public GeldverkehrUebernahmeKontoauszuegeShadow(MsObject innerObject, String elementname) {
    super(innerObject, elementname);
  }

}
