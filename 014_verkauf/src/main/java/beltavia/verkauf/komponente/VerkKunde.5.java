package beltavia.verkauf.komponente;

import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.editor.SerienbriefEtikettObject;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.teamwork.komponente.generated.TeamworkGenerated;
import beltavia.teamwork.komponente.generated.Wue4hrungenGenerated;
import beltavia.verkauf.komponente.generated.VerkAnsprechpartnerGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkStammdatenGenerated;
import beltavia.verkauf.komponente.generated.VerkTextbausteinVariantenGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

/**
 * Describes Kunde
 */
public class VerkKunde extends VerkKundeGenerated implements SerienbriefEtikettObject {

/**
 * Gets TheDataFor XmlMessage
 */
public ParameterHashtable getTheDataFor(XmlMessage xmlMessage) {
   // Delegates to the string-based overload so that routing by dialog name lives in one place; the
   // client is passed on because the Kontoauszug dialog needs it to find the current user.
   return getTheDataFor(xmlMessage.getDialog(), xmlMessage.getClient());
}
/**
 * Gets TheDataFor dialog
 */
public ParameterHashtable getTheDataFor(String dialog, String client) {
   // Each branch compares the dialog name exactly, so a frame renamed without updating its string
   // here silently falls through to the generic data of the superclass.
   MsSystem.println("VerkKunde getTheDataFor: " + dialog);
   if(dialog.equals("VerkaufArtikelPositionenAnlegenFrame")) return getTheDataForVerkaufArtikelPositionenAnlegen();
   if(dialog.equals("VerkaufAuswahlWiederholauftraegeFrame")) return getTheDataForVerkaufAuswahlWiederholauftraege();
   if(dialog.equals("VerkaufAngeboteUebernehmenFrame")) return getTheDataForVerkaufAngeboteUebernehmen();

   if(dialog.equals("VerkaufLieferungenAnlegenFrame")) return getTheDataForVerkaufLieferungenAnlegen();
   if(dialog.equals("VerkaufRechnungenAnlegenFrame")) return getTheDataForVerkaufRechnungenAnlegen();
   if(dialog.equals("VerkaufGutschriftenAnlegenFrame")) return getTheDataForVerkaufGutschriftenAnlegen();

   if(dialog.equals("KundenstammAnsprechpartnerFrame")) return getTheDataForKundenstammAnsprechpartner();
   if(dialog.equals("KundenstammAnschriftenFrame")) return getTheDataForKundenstammAnschriften();
   if(dialog.equals("KundenstammKundenstatistikFrame")) return getTheDataForKundenstammKundenstatistik();
   if(dialog.equals("KundenstammEigenschaftenFrame")) return getTheDataForKundenstammEigenschaften();
   if(dialog.equals("VerkNeuerKundeFrame")) return getTheDataForVerkNeuerKunde();
   if(dialog.equals("VerkaufKundenstammDefaultKundeFrame")) return getThePageDataForKundenstammKundendaten();

   // Both Musterauftrag frames, for Angebote and for Aufträge, share one data method, so changes
   // there affect both dialogs.
   if(dialog.equals("VerkaufAuswahlMusterauftraegeForAngeboteFrame")) return getTheDataForVerkaufAuswahlMusterauftraege();
   if(dialog.equals("VerkaufAuswahlMusterauftraegeForAuftraegeFrame")) return getTheDataForVerkaufAuswahlMusterauftraege();
   // Angebote, Aufträge, Lieferungen and Rechnungen use the selection variant with status, while
   // Gutschriften further down use the plain variant; keep this split when adding a new document
   // type.
   if(dialog.equals("VerkaufAngeboteAuswaehlenFrame")) return getTheDataForVorgängeAuswählenWithStatus(dialog, client, getAngebote());
   if(dialog.equals("VerkaufAuftraegeAuswaehlenFrame")) return getTheDataForVorgängeAuswählenWithStatus(dialog, client, getAufträge());
   if(dialog.equals("VerkaufLieferungenAuswaehlenFrame")) return getTheDataForVorgängeAuswählenWithStatus(dialog, client, getLieferungen());
   if(dialog.equals("VerkaufRechnungenAuswaehlenFrame")) return getTheDataForVorgängeAuswählenWithStatus(dialog, client, getRechnungen());
   if(dialog.equals("VerkaufGutschriftenAuswaehlenFrame")) return getTheDataForVorgängeAuswählen(dialog, client, getGutschriften());

   if(dialog.equals("AusgabeDialogKontoauszugFrame")) return getTheDataForAusgabeDialogKontoauszug(client);
   if(dialog.equals("VerkTextbausteineAbweichungBearbeitenFrame")) return getTheDataForTextbausteineAbweichungBearbeiten();

   // Any dialog not matched above falls back to the superclass, which receives only the dialog
   // name and not the client.
   return super.getTheDataFor(dialog);
}
public ParameterHashtable getTheDataForAuftragsPositionen() {
   ParameterHashtable table =  new ParameterHashtable( new String[] {
      "NamedObjectId", "auftragspositionen",
      "NamedObjectIds", "alleAuftragspositionen"});

   table.putNamedObjectIdsAndId("alleAuftragspositionen", "auftragspositionen",
      getAuftragsPositionen().getPositionen().asTableIds("KundenauswahlAufträge"));
   return table;
}

/**
 * Builds the data for the Kontoauszug output dialog: the general output parameters of the Verkauf
 * component, merged with customer-specific selections.
 */
public ParameterHashtable getTheDataForAusgabeDialogKontoauszug(String client) {
   ParameterHashtable table = new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(Verkauf.getVerkauf().getKomponente());

   // The clerk is the Mitarbeiter whose id matches the user logged in on this client; their e-mail
   // becomes the sender address and they are preselected as Sachbearbeiter.
   Mitarbeiter sachBearbeiter = ((TeamworkGenerated)Teamwork.getTeamwork()).getFirma().searchMitarbeiter(Verkauf.getVerkauf().getUserID(client));

   // The recipient address comes from the first Ansprechpartner, so this expects the customer to
   // have at least one contact.
   table.putString("eMailAdresse", ((VerkAnsprechpartnerGenerated)getAnsprechpartner().first()).getEmail().getAdresse());
   table.putString("eMailAdresseFrom", sachBearbeiter.getEmail());

   // Only bisDatum is filled, with the current business date; vonDatum is declared but left unset.
   ParameterHashtable table2 = new ParameterHashtable(new String[] {
      "Datum", "vonDatum",
      "Datum", "bisDatum",
      "NamedObjectIds", "alleTextbausteine",
      "NamedObjectId", "textbausteine",
      "NamedObjectIds", "alleSachbearbeiter",
      "NamedObjectId", "sachbearbeiter",
      "NamedObjectIds", "alleAnsprechpartner",
      "NamedObjectId", "ansprechpartner",
      "NamedObjectIds", "alleAnschriften",
      "NamedObjectId", "anschrift",
      });
   table2.putDatum("bisDatum", Verkauf.getVerkauf().getTagesDatum());
   
   // Offers only the Textbausteine that deviate for Kontoauszüge for this customer, excluding the
   // default ones.
   table2.putNamedObjectIdsAndId("alleTextbausteine", "textbausteine", Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürKontoauszüge(this).asNamedObjectIds());
   table2.putNamedObjectIds("alleSachbearbeiter", Verkauf.getVerkauf().getFirma().getAlleMitarbeiter().asNamedObjectIds());
   table2.putNamedObjectId("sachbearbeiter", sachBearbeiter.asNamedObjectId());
   table2.putNamedObjectIdsAndId("alleAnsprechpartner", "ansprechpartner", getAnsprechpartner().asNamedObjectIds());
   // Only addresses meant for Kontoauszüge are offered, not all of the customer's addresses.
   table2.putNamedObjectIdsAndId("alleAnschriften", "anschrift", getAnschriften().getAnschriftenFürKontoauszüge().asNamedObjectIds());

   // The output dialog parameters are added after the customer-specific entries have been filled.
   table2.addTable(table);

   return table2;
}

/**
 * Fills the default customer page. The numbered fields are shifted by two: Ansprechpartner 0 to 2
 * of the customer appear as kundenAnsprechpartner2 to 4.
 */
public ParameterHashtable getTheDataForDefaultKunde() {
   ParameterHashtable table = new ParameterHashtable( new String[] {
      "String", "kundenAnsprechpartner2",
      "String", "ansprechpartnerTelefon2",
      "String", "ansprechpartnerTelefax2",
      "String", "kundenAnsprechpartner3",
      "String", "ansprechpartnerTelefon3",
      "String", "ansprechpartnerTelefax3",
      "String", "kundenAnsprechpartner4",
      "String", "ansprechpartnerTelefon4",
      "String", "ansprechpartnerTelefax4",
      "String", "kundenKurzname",
      "NamedObjectIds", "kundenstati",
      "NamedObjectId", "kundenStatus",
      "NamedObjectIds", "kundentypen",
      "NamedObjectId", "kundentyp",
      "Boolean", "queryBetriebsteil",
      "String", "umsatzsteuerID",
      "String", "fibu_debitorenkonto",
      "String", "bemerkungen",
      "NamedObjectIds", "alleZahlungsweisen",
      "NamedObjectId", "zahlungsweisen",
      "NamedObjectIds", "alleBanken",
      "NamedObjectId", "banken",
      "String", "bank",
      "String", "bankleitzahl",
      "String", "bankkonto",
      "String", "kontoInhaber",
      "FixedDecimal", "skontoProzentsatz1",
      "Integer", "fristInTagenSkonto1",
      "FixedDecimal", "skontoProzentsatz2",
      "Integer", "fristInTagenSkonto2",
      "Integer", "zahlungsziel",
      "Boolean", "queryAnschriftverwendung",
      "Boolean", "queryAnschriftverwendung1",
      "Boolean", "queryAnschriftverwendung2",
      "Boolean", "queryAnschriftverwendung3",
      "Boolean", "queryAnschriftverwendung4",
      "Boolean", "queryAnschriftverwendung5",
      "Boolean", "queryAnschriftverwendung6",
      "String", "anschriftzeileName1",
      "String", "anschriftzeileName2",
      "String", "anschriftzeileName3",
      "String", "anschriftzeileName4",
      "String", "anschriftzeileStrasse",
      "String", "anschriftzeilePLZ",
      "String", "anschriftzeileOrt",
      "NamedObjectIds", "laender",
      "NamedObjectId", "anschriftzeileLand"});

   table.putString("kundenAnsprechpartner2", getAnsprechpartner0getName());
   table.putString("ansprechpartnerTelefon2", getAnsprechpartner0getTelefon());
   table.putString("ansprechpartnerTelefax2", getAnsprechpartner0getFax());
   table.putString("kundenAnsprechpartner3", getAnsprechpartner1getName());
   table.putString("ansprechpartnerTelefon3", getAnsprechpartner1getTelefon());
   table.putString("ansprechpartnerTelefax3", getAnsprechpartner1getFax());
   table.putString("kundenAnsprechpartner4", getAnsprechpartner2getName());
   table.putString("ansprechpartnerTelefon4", getAnsprechpartner2getTelefon());
   table.putString("ansprechpartnerTelefax4", getAnsprechpartner2getFax());
   table.putString("kundenKurzname", getName());
   table.putNamedObjectIds("kundenstati", ((VerkaufGenerated)Verkauf.getVerkauf()).getKundenStati().asNamedObjectIds());
   table.putNamedObjectId("kundenStatus", getStatus().asNamedObjectId());
   table.putNamedObjectIds("kundentypen", Verkauf.getVerkauf().getUmsatzsteuerArten().asNamedObjectIds());
   table.putNamedObjectId("kundentyp", getUmsatzsteuer().asNamedObjectId());
   // queryBetriebsteil always starts unchecked.
   table.putBoolean("queryBetriebsteil", new MsBoolean(false));
   table.putString("umsatzsteuerID", getUmsatzsteuerIdNummer());
   // The Fibu Debitorenkonto field shows the customer number.
   table.putString("fibu_debitorenkonto", getNummer());
   table.putString("bemerkungen", getBemerkungen());
   table.putNamedObjectIds("alleZahlungsweisen", Verkauf.getVerkauf().getZahlungsWeisen().asNamedObjectIds());
   table.putNamedObjectId("zahlungsweisen", getZahlungsWeise().asNamedObjectId());
   table.putString("bankleitzahl", getBankKonto().getBankGetBlzAsString());
   table.putString("bankkonto", getBankKonto().getKontoNummerAsString());
   table.putString("bank", getBankKonto().getBankGetNameAsString());
   table.putString("kontoInhaber", getBankKonto().getInhaberAsString());
   table.putFixedDecimal("skontoProzentsatz1", getSkontoProzent(1));
   table.putInteger("fristInTagenSkonto1", getSkontoTage(1));
   table.putFixedDecimal("skontoProzentsatz2", getSkontoProzent(2));
   table.putInteger("fristInTagenSkonto2", getSkontoTage(2));
   table.putInteger("zahlungsziel", getZiel());
   // Each queryAnschriftverwendung flag tells whether the first address is used for one document
   // type, in this order: Angebote, Rechnungen, Kontoauszüge, Auftragsbestätigungen, Gutschriften,
   // Lieferscheine, Mahnungen. The dialog relies on this mapping of suffix to type.
   table.putBoolean("queryAnschriftverwendung", getAnschriften0hasVerwendungsArt("Angebote"));
   table.putBoolean("queryAnschriftverwendung1", getAnschriften0hasVerwendungsArt("Rechnungen"));
   table.putBoolean("queryAnschriftverwendung2", getAnschriften0hasVerwendungsArt("Kontoauszüge"));
   table.putBoolean("queryAnschriftverwendung3", getAnschriften0hasVerwendungsArt("Auftragsbestätigungen"));
   table.putBoolean("queryAnschriftverwendung4", getAnschriften0hasVerwendungsArt("Gutschriften"));
   table.putBoolean("queryAnschriftverwendung5", getAnschriften0hasVerwendungsArt("Lieferscheine"));
   table.putBoolean("queryAnschriftverwendung6", getAnschriften0hasVerwendungsArt("Mahnungen"));
   table.putString("anschriftzeileName1", getAnschriften0getName1());
   table.putString("anschriftzeileName2", getAnschriften0getName2());
   table.putString("anschriftzeileName3", getAnschriften0getName3());
   table.putString("anschriftzeileName4", getAnschriften0getName4());
   table.putString("anschriftzeileStrasse", getAnschriften0getStrasse());
   table.putString("anschriftzeilePLZ", getAnschriften0getPlz());
   table.putString("anschriftzeileOrt", getAnschriften0getOrt());
   table.putNamedObjectIds("laender", ((FirmaGenerated)Verkauf.getVerkauf().getFirma()).getLänder().asNamedObjectIds());
   // The country is read through getAnschrift() rather than the getAnschriften0 accessors used for
   // the other address lines.
   table.putNamedObjectId("anschriftzeileLand", getAnschrift().getLand().asNamedObjectId());


   // These calls come after the table is filled, so the table holds the values read above. They
   // return no data for the page; they ensure that an address and a contact exist afterwards,
   // since the methods' names say they create one if none is present.
   getErsteAnschriftOderCreateNeue();
   getErsteAnsprechpartnerOderCreateNeue();

   return table;
}
/**
 * Lists all addresses of the customer in the layout of the "Anschriften" table.
 */
public ParameterHashtable getTheDataForKundenstammAnschriften() {
   ParameterHashtable table = new ParameterHashtable(new String[] {
      "NamedObjectIds", "kundeAlleAnschriften",
      "NamedObjectId", "kundenAnschriften2"});

   table.putNamedObjectIdsAndId("kundeAlleAnschriften", "kundenAnschriften2",
      getAnschriften().asTableIds("Anschriften"));

   return table;
}
/**
 * Lists all contacts of the customer in the layout of the "Ansprechpartner" table.
 */
public ParameterHashtable getTheDataForKundenstammAnsprechpartner() {
   ParameterHashtable table = new ParameterHashtable(new String[] {
      "NamedObjectIds", "alleAnsprechpartner",
      "NamedObjectId", "ansprechpartner"});

   table.putNamedObjectIdsAndId("alleAnsprechpartner", "ansprechpartner",
      getAnsprechpartner().asTableIds("Ansprechpartner"));

   return table;
}
   /**
    * Fills the properties page. fakturierung, bankverbindungen, bank and provision are declared
    * but not filled here.
    */
   public ParameterHashtable getTheDataForKundenstammEigenschaften() {
      ParameterHashtable table = new ParameterHashtable(new String[] {
         "String", "kunde",
         "String", "fakturierung",
         "Boolean", "queryMahnen",
         "NamedObjectIds", "ausgabeformen",
         "NamedObjectId", "ausgabeform",
         "NamedObjectIds", "bankverbindungen",
         "NamedObjectId", "bank",
         "Amount", "kreditlimit",
         "NamedObjectIds", "waehrungen",
         "NamedObjectId", "kundenwaehrung",
         "FixedDecimal", "prozentualerAufOderAbschlag",
         "FixedDecimal", "prozentualerAufOderAbschlag1",
         "String", "homepage",
         "String", "provision",
         "NamedObjectIds", "alleProvisionsempfaenger",
         "NamedObjectId", "provisionsempfaenger"});

      table.putString("kunde", getNameOderVorbelegung());
      table.putBoolean("queryMahnen", getQueryMahnen());
      table.putNamedObjectIds("ausgabeformen", ((VerkStammdatenGenerated)Verkauf.getVerkauf().getStammdaten()).getVerkTextbausteinVarianten().asNamedObjectIds());
      // The output form is always preset to the first configured Textbaustein variant, not to a
      // value stored for the customer; this needs at least one variant to exist.
      table.putNamedObjectId("ausgabeform", ((MsObject)((VerkTextbausteinVariantenGenerated)((VerkStammdatenGenerated)Verkauf.getVerkauf().getStammdaten()).getVerkTextbausteinVarianten()).get(0)).asNamedObjectId());
      table.putAmount("kreditlimit", getKreditLimit());
      table.putNamedObjectIds("waehrungen", ((FirmaGenerated)((TwKomponentenObject)Verkauf.getVerkauf()).getFirma()).getWährungen().asNamedObjectIds());
      // The customer currency is always preset to the company's first currency, not to a value
      // stored for the customer.
      table.putNamedObjectId("kundenwaehrung", ((Wue4hrungenGenerated)((FirmaGenerated)((TwKomponentenObject)Verkauf.getVerkauf()).getFirma()).getWährungen()).first().asNamedObjectId());
      // The first and second surcharge or discount fill the two percentage fields, in that order.
      table.putFixedDecimal("prozentualerAufOderAbschlag", getErsterAufschlag());
      table.putFixedDecimal("prozentualerAufOderAbschlag1", getZweiterAufschlag());
      table.putString("homepage", getHomepage());
      table.putNamedObjectIds("alleProvisionsempfaenger", Verkauf.getVerkauf().getEmpfänger().asNamedObjectIds());
      table.putNamedObjectId("provisionsempfaenger", getEmpfänger().asNamedObjectId());


      return table;
   }
}
