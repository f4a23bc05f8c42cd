/*
 * Reuses the bank-account-movement shadow unchanged; each constructor only forwards, so debtor and
 * creditor search dialogs resolve by the parent's rules.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.MsObject;

public class GeldverkehrUebernahmeGeldbewegungenShadow extends BankkontoBewegungShadow {

  public GeldverkehrUebernahmeGeldbewegungenShadow() {
    super();
  }

  public GeldverkehrUebernahmeGeldbewegungenShadow(MsObject innerObject) {
    super(innerObject);
  }

  public GeldverkehrUebernahmeGeldbewegungenShadow(MsObject innerObject, String elementname) {
    super(innerObject, elementname);
  }

}
