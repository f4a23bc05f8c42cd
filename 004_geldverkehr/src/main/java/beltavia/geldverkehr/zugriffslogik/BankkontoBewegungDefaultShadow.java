/*
 * Reuses the bank-account-movement shadow unchanged; each constructor only forwards to its parent,
 * so debtor and creditor search dialogs resolve by the parent's rules.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.MsObject;

public class BankkontoBewegungDefaultShadow extends BankkontoBewegungShadow {

  public BankkontoBewegungDefaultShadow() {
    super();
  }

  public BankkontoBewegungDefaultShadow(MsObject innerObject) {
    super(innerObject);
  }

  public BankkontoBewegungDefaultShadow(MsObject innerObject, String elementname) {
    super(innerObject, elementname);
  }

}
