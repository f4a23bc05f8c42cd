/*
 * Builds the payments portal's shadow: it registers one action and one component action, and
 * setUserRights passes the answer message to addRechte once per portal frame, pairing each frame
 * name with a rights name.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.PortalShadow;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Shadow des Geldverkehr-Portals erzeugen
 */
public class GeldverkehrPortalShadow extends PortalShadow {

  public GeldverkehrPortalShadow() {
    super();
  }

  public GeldverkehrPortalShadow(MsObject innerObject, String elementname) {
    super(innerObject, elementname);
  }

  public void initButtonNames() {
    this.actionNames.add("abbrechen");
    this.actionKomponenteNames.add("anlegen");
  }

  public void setUserRights(XmlMessage antwort) {
    // The debitoren and kreditoren pairs use the same rights names that DebitorenkontoShadow and
    // KreditorenkontoShadow return from getDialogNameForRights.
    addRechte(antwort, "banken", "GeldverkehrBankkontenFrame");
    addRechte(antwort, "lastschriftendeb", "GeldverkehrLastschriftenDebitorenFrame");
    addRechte(antwort, "ueberweisungen", "GeldverkehrUeberweisungenBearbeitenFrame");
    addRechte(antwort, "kassenzahlungen", "GeldverkehrKassenFrame");
    addRechte(antwort, "forderungsverluste", "GeldverkehrForderungsverlusteFrame");
    addRechte(antwort, "kreditkarten", "GeldverkehrKreditkartenFrame");
    addRechte(antwort, "guthaben", "GeldverkehrGuthabenVerrechnungVorgaengeFrame");
    addRechte(antwort, "verrechnung", "VerrechnungenPortalFrame");
    addRechte(antwort, "kreditoren", "KreditorenkontoFrame");
    addRechte(antwort, "debitoren", "DebitorenkontoFrame");
    // The rights name zahlungenrechnungen is added for two frame names, so both parameter frame
    // variants depend on that one right.
    addRechte(antwort, "zahlungenrechnungen", "GeldverkehrParameterFrame");
    addRechte(antwort, "zahlungenrechnungen", "GeldverkehrParameterFrameFrame");
    addRechte(antwort, "auswertungen", "AusgabePortalFrame");
  }
}
