/*
 * Sales portal shadow. initButtonNames adds thirteen entry dialogs to the inherited dialog list.
 * setUserRights passes the incoming XmlMessage to addRechte eighteen times, each time with a
 * rights key and a frame name. The two methods fill unrelated data: several frames that receive
 * rights, such as the statistics or reminder-customer frames, have no dialog entry here.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.PortalShadow;
import beltavia.system.xmlmessages.XmlMessage;

public class VerkaufPortalShadow extends PortalShadow {

  public VerkaufPortalShadow() {
    super();
  }

  public VerkaufPortalShadow(
    final MsObject aOwner,
    final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  @Override
  public void initButtonNames() {
    // this.dialogNames reaches the same inherited list that the other shadows address through
    // super, because this class declares no field of that name.
    this.dialogNames.add("KundenstammKundendaten");
    this.dialogNames.add("VerkaufKundenauswahl");
    this.dialogNames.add("VerkaufMahnungenErstellen");
    this.dialogNames.add("BetriebsteilauswahlEigenproduktionen");
    this.dialogNames.add("MusterauftragBearbeitenAuswahlMusteraufträge");
    this.dialogNames.add("MahnungenEinesKunden");
    this.dialogNames.add("ArtikelverwaltungArtikelstamm");
    this.dialogNames.add("Artikelgruppen");
    this.dialogNames.add("PreisgestaltungEinzelkostenausweisung");
    this.dialogNames.add("FirmenstammKonditionen");
    this.dialogNames.add("FirmenstammPreisgestaltung");
    this.dialogNames.add("QuicktexteBearbeiten");
    this.dialogNames.add("VerkTextbausteineBearbeiten");
  }

  @Override
  public void setUserRights(final XmlMessage aMessage) {
    // Each call passes the same message with its own key and frame name. The keys are written
    // without umlauts, while several frame names keep them, such as
    // VerkaufAuftragsvorschlägeBearbeitenFrame and
    // MusterauftragBearbeitenAuswahlMusteraufträgeFrame.
    addRechte(aMessage, "kunden", "KundenstammKundendatenFrame");
    addRechte(aMessage, "auftragsbearbeitung", "VerkaufKundenauswahlFrame");
    addRechte(aMessage, "artikelverwaltung", "ArtikelverwaltungArtikelstammFrame");
    addRechte(aMessage, "mahnkunden", "VerkaufMahnKundenauswahlFrame");
    addRechte(aMessage, "auftragsvorschlaege", "VerkaufAuftragsvorschlägeBearbeitenFrame");
    addRechte(aMessage, "artikelgruppen", "ArtikelgruppenFrame");
    addRechte(aMessage, "mahnungen", "VerkaufMahnungenErstellenFrame");
    addRechte(aMessage, "musterauftraege", "MusterauftragBearbeitenAuswahlMusteraufträgeFrame");
    addRechte(aMessage, "preisgestaltung", "FirmenstammPreisgestaltungFrame");
    addRechte(aMessage, "konditionen", "FirmenstammKonditionenFrame");
    addRechte(aMessage, "einzelkosten", "FirmenstammPreisgestaltungEinzelkostenFrame");
    addRechte(aMessage, "quicktexte", "QuicktexteBearbeitenFrame");
    addRechte(aMessage, "textbausteine", "VerkTextbausteineBearbeitenFrame");
    addRechte(aMessage, "dispositionsparameter", "DispositionsparameterFrame");
    addRechte(aMessage, "termine", "AusgabedialogTermineFrame");
    addRechte(aMessage, "statistiken", "VerkaufStatistikenFrame");
    addRechte(aMessage, "defaultKunde", "VerkaufKundenstammDefaultKundeFrame");
    // The last pair links the key "erloesgruppen" to VerkaufErlösgruppenPortalFrame. The
    // revenue-group portal shadow also uses "erloesgruppen", but as the key for
    // VerkaufErlösgruppen.
    addRechte(aMessage, "erloesgruppen", "VerkaufErlösgruppenPortalFrame");
  }

  void newMethod() {

  }
}
