/*
 * Models a purchasing document that has a number, a date, an address, a clerk, a contact person
 * and a list of positions, and renders it as a printable XML letter. Subclasses supply
 * getVorgangName, which names the document and formats its number. documentAsXml builds the letter
 * from the dialog values in a fixed order: sender, recipient, header, positions body, then footer.
 * appendAsXmlTo and the overloads without a name fill in default titles. Number changes pass first
 * through getNewDataForEinkaufNummerÄndern, which rejects duplicates and numbers past the range,
 * and only then call storeTheDataForEinkaufNummerÄndern.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.TwAnsprechpartnerGenerated;
import beltavia.einkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.einkauf.komponente.generated.TwPersonGenerated;
import beltavia.einkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.AlleMitarbeiter;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.teamwork.komponente.generated.MitarbeiterGenerated;

public abstract class TwPositionenFrame extends TwPositionenFrameGenerated
{
    /**
     * Text block chosen in the output dialog, set through setTextbaustein or
     * storeTheDataForAusgabeDialog. getTheDataForTextbausteineAbweichungBearbeiten dereferences
     * it, so it must be set before that dialog's data is requested.
     */
    protected EinkTextbaustein textbaustein;

    public TwPositionenFrame()
    {
        super();
        // Only this constructor initialises the positions; the id and parent constructors leave
        // that to the superclass.
        initPositionen();
    }

    public TwPositionenFrame(Integer newIdAsInt)
    {
        super(newIdAsInt);
    }

    public TwPositionenFrame(MsObject aParent)
    {
        super(aParent);
    }

    public void appendAsXmlTo(XmlElement e, ParameterHashtable values, TwKomponentenObject lieferant, TwPositionen positionen)
    {
        // Uses the Vorgang name, the subject with a possible demo marker and the title "Unsere
        // Nummer:". The document counts as a single-position document only when exactly one
        // position is passed.
        appendAsXmlTo(
            e,
            values,
            lieferant,
            positionen,
            getDocumentName(),
            getDocumentNameQueryDemo(),
            positionen.size() == 1,
            "Unsere Nummer:");
    }

    // Hängt den XSL-Pfad als Wert an.
    public void appendAsXmlToGrafik(XmlElement x)
    {
        x.addXmlElement("value", MsSystem.xslPath());
    }

    public boolean contains(TwNummer nummer, MsString eigeneKundenNummer)
    {
        // Matches either on an equal own number or on the customer number found case-insensitively
        // among the positions.
        return getNummer().compareTo(nummer) == 0 || getFramePositionen().containsIgnoreCase(eigeneKundenNummer);
    }

    public boolean containsFremdeNummer(TwNummer nummer, MsString fremdeKundenNummer)
    {
        return getNummer().compareTo(nummer) == 0 || getFremdeNummer().get().equalsIgnoreCase(fremdeKundenNummer.get());
    }

    public ParameterHashtable createNewObject(XmlMessage x)
    {
        return getTheDataFor(x);
    }

    public void deleteItem()
    {
        // The deleted flag is persisted before the number is told to give back its place in the
        // number range for this Vorgang name.
        setIsGelöscht(true);
        updateDatabase();

        getNummer().queryDecLetzteNummer(getVorgangName());
    }

    public ParameterHashtable deleteObject(XmlMessage xmlMessage)
    {
        String key = xmlMessage.getDialog();

        ObjectId toBeDeletedId = xmlMessage.getObjectId("theObject");

        // Only the deviating-text-block dialog deletes a text block here, looked up by the object
        // id in the message. queryRemoveSchickimicki is then called for every dialog key, and the
        // refreshed dialog data is returned.
        if (key.equals("TextbausteineAbweichungBearbeitenFrame"))
        {
            EinkTextbaustein t = (EinkTextbaustein) ((EinkaufGenerated) Einkauf.getEinkauf()).getTheObject(toBeDeletedId);
            Einkauf.getEinkauf().getAbweichendeTextbausteine().removeFromDatabase(t);
        }

        queryRemoveSchickimicki(key, toBeDeletedId);

        return getTheDataFor(xmlMessage);
    };

    public XmlElement documentAsXml(ParameterHashtable values, TwKomponentenObject lieferant, TwPositionen positionen)
    {
        return documentAsXml(
            values,
            lieferant,
            positionen,
            getDocumentName(),
            getDocumentNameQueryDemo(),
            positionen.size() == 1,
            "Unsere Nummer:");
    }

    public String getDocumentName()
    {
        return getVorgangName();
    }

    public String getEmailForAusgabe()
    {
        return getSachbearbeiter().getEmail().get();
    }

    public TwPositionen getFramePositionen()
    {
        return _positionen;
    }

    public MsString getFremdeNummer()
    {
        return new MsString();
    }

    public MsCollection getItemsForSelection(SelectionClientData selectionClientData)
    {
        MsCollection selectionCollection = new MsCollection();

        // A document outside the selection contributes nothing; otherwise each of its positions is
        // collected in list order.
        if (!selectionClientData.queryObjectInSelection(this))
            return selectionCollection;

        for (int i = 0; i < getFramePositionen().size(); i++)
            selectionCollection.add(getFramePositionen().getPosition(i));

        return selectionCollection;
    }

    public MsString getKundenNummer()
    {
        return new MsString();
    }

    public String getNummerAsString()
    {
        return getNummer().toString(getVorgangName());
    }

    public String getPrintJobBetreff(String ansprechpartnerAnrede, ParameterHashtable ahashtable)
    {
        StringBuffer betreffBuffer = new StringBuffer(String.valueOf(getDocumentName()));

        betreffBuffer.append(" ").append(getNummerAsString());
        betreffBuffer.append(" vom ").append(getDatum().toString());

        return betreffBuffer.toString();
    }

    public EinkTextbaustein getTextbaustein()
    {
        return textbaustein;
    }

    public ParameterHashtable getTheDataFor(String key)
    {
        // Routes the deviating-text-block dialog to the current text block; all other keys fall
        // through to the superclass.
        if (key.equals("TextbausteineAbweichungBearbeitenFrame"))
        {
            return getTheDataForTextbausteineAbweichungBearbeiten();
        }
        return super.getTheDataFor(key);
    }

    public ParameterHashtable getTheDataForTextbausteineAbweichungBearbeiten()
    {
        return getTextbaustein().getTheDataForTextbausteineAbweichungBearbeiten(this);
    }

    /**
     * Liefert die Floskel »Alle genannten Preise sind ohne die gesetzliche
     * Umsatzsteuer angegeben.« oder einen leeren String, wenn queryFloskel gesetzt ist.
     */

    public String getUstfloskel(boolean queryFloskel)
    {
        if (queryFloskel)
            return "";
        else
            return "Alle genannten Preise sind ohne die gesetzliche Umsatzsteuer angegeben.";
    }

    public abstract String getVorgangName();

    public String getZusatz()
    {
        return "";
    }

    public void importData(ImportedData importedData, XmlElement xmlElement)
    {
        setDatum(xmlElement.getDate("datum"));
        setIsGelöscht(false);
    }

    public String infoString()
    {
        return super.infoString();
    }

    public boolean isAngebot()
    {
        return false;
    }

    public boolean isBestellung()
    {
        return false;
    }

    public boolean isGutschrift()
    {
        return false;
    }

    public boolean isLieferung()
    {
        return false;
    }

    public boolean isRechnung()
    {
        return false;
    }

    /**
     * Loads the number and the address objects fully, so both can be read without further database
     * loads.
     */
    public void loadAll()
    {
        ((MsObject) getNummer()).loadAll();
        ((MsObject) getAnschrift()).loadAll();
    }

    void newMethod()
    {

    }

    public boolean queryInSelection(TwNummer nummerVon, TwNummer nummerBis, MsBoolean alleNummern, MsDateRange datumRange, MsBoolean alleDaten, SelectionStatus selectionStatus)
    {
        // Filters are applied in order: number range, then date range, then selection status. For
        // example, with a range of 5 to 10 and own number 12, the result is false before the date
        // is checked.
        boolean result = true;

        // The range is checked only when alleNummern is true; both bounds are inclusive.
        if (alleNummern.get())
            result = getNummer().compareTo(nummerVon) >= 0 && getNummer().compareTo(nummerBis) <= 0;

        if (alleDaten.get() && result)
            result = datumRange.dateWithin(getDatum());

        if (!result)
            return false;
        // The "Alle" status accepts every document that passed the range checks; any other status
        // must equal the document's own.
        if (selectionStatus.equals(((EinkaufGenerated) Einkauf.getEinkauf()).getSelectionStati().getAlle()))
            return true;
        return selectionStatus.equals(getSelectionStatus());
    }

    public void setTextbaustein(EinkTextbaustein ausgewaehlterTextbaustein)
    {
        textbaustein = ausgewaehlterTextbaustein;
    }

    public void storeTheDataForAusgabeDialog(ParameterHashtable values)
    {
        setTextbaustein((EinkTextbaustein) ((EinkaufGenerated) Einkauf.getEinkauf()).getTheObject(values.getNamedObjectId("textbausteine").getObjectId()));
    }

    public void updateSelectionStatus()
    {
        // A document without positions counts as selected. Otherwise the loop stops at the first
        // position whose selection status is true, and the flag is converted to a status object
        // and stored.
        boolean querySelectedPosition = (getFramePositionen().isEmpty());
        for (int i = 0; i < getFramePositionen().size(); i++)
            if (getFramePositionen().getPosition(i).querySelectionStatus())
            {
                querySelectedPosition = true;
                break;
            }

        setSelectionStatus(((EinkaufGenerated) Einkauf.getEinkauf()).getSelectionStati().getStatus(querySelectedPosition));
        updateDatabase();
    }

    public void appendAsXmlTo(XmlElement e, ParameterHashtable values, TwKomponentenObject lieferant, TwPositionen positionen, String documentName, String documentNameQueryDemo, boolean einzelPosition, String nummernTitel)
    {
        e.addXmlElement(documentAsXml(values, lieferant, positionen, documentName, documentNameQueryDemo, einzelPosition, nummernTitel));
    }

    public XmlElement documentAsXml(ParameterHashtable values, TwKomponentenObject lieferant, TwPositionen positionen, String documentName, String documentNameQueryDemo, boolean einzelPosition, String nummernTitel)
    {
        // The root element is named after the document, for example the Vorgang name, so the XSL
        // stylesheet can pick its layout by element name.
        XmlElement document = new XmlElement(documentName);
        // Optionale E-Mail-Adresse für die Ausgabe im Kopfbereich
        if (values.containsKey("eMailAdresseBestellvorschlag"))
        {
            XmlElement headerData = new XmlElement("headerData");
            document.addXmlElement(headerData);

            headerData.addXmlElement("eMailAdresse", values.getString("eMailAdresseBestellvorschlag"));
        }

        // The sender block is always the firm's own address, and the recipient address is appended
        // directly under the root.
        XmlElement anschrift = new XmlElement("absender");
        document.addXmlElement(anschrift);
        ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getAnschrift().appendAsXmlTo(anschrift);

        getAnschrift().appendAsXmlTo(document);

        XmlElement kopf = new XmlElement("kopf");
        document.addXmlElement(kopf);
        kopf.addXmlElement("betreff", documentNameQueryDemo);

        StringBuffer ortUndDatum = new StringBuffer();
        // The place comes from the firm of the supplier passed in, not from this document, and is
        // followed by ", den " and the document date.
        ortUndDatum.append(((TwKomponentenObjectGenerated) lieferant).getFirma().getOrt()).append(", den ").append(getDatum().toString());

        kopf.addXmlElement("ortunddatum", ortUndDatum.toString());

        XmlElement kopfTitel = new XmlElement("ktitel");
        kopf.addXmlElement(kopfTitel);

        String referenzNummer = "";
        String lieferbedingungen = "";
        String geschaeftspartnerNummer = "";

        // For a single position, the own number and the foreign number fill the header titles.
        // Otherwise both titles stay empty and the own number is handed to the positions as the
        // terms-of-delivery text.
        if (einzelPosition)
        {
            referenzNummer = getNummerAsString();

            geschaeftspartnerNummer = (getFremdeNummer()).get();
        }
        else
        {
            lieferbedingungen = getNummerAsString();
        }

        XmlElement referenzNummerTitel = new XmlElement("titel");
        kopfTitel.addXmlElement(referenzNummerTitel);
        referenzNummerTitel.addXmlElement("key", nummernTitel);
        referenzNummerTitel.addXmlElement("value", referenzNummer);

        // Despite the variable name, this title carries the customer number with the key
        // "Kundennummer:".
        XmlElement lieferbedingungenRemark = new XmlElement("titel");
        kopfTitel.addXmlElement(lieferbedingungenRemark);
        lieferbedingungenRemark.addXmlElement("key", "Kundennummer:");
        lieferbedingungenRemark.addXmlElement("value", getKundenNummer());

        XmlElement geschaeftspartnerTitel = new XmlElement("titel");
        kopfTitel.addXmlElement(geschaeftspartnerTitel);
        geschaeftspartnerTitel.addXmlElement("key", "Ihre Nummer:");
        geschaeftspartnerTitel.addXmlElement("value", geschaeftspartnerNummer);

        kopf.addXmlElement(getSachbearbeiter().createAsXml());

        kopf.addXmlElement("anrede", ((TwAnsprechpartnerGenerated) getAnsprechPartner()).getAnrede());

        // The text block for header and footer is read from the dialog values under
        // "textbausteine", not from the field; it must be present, because it is dereferenced
        // twice.
        EinkTextbaustein theTextbaustein = (EinkTextbaustein) values.getTheObjectFromNamedObjectId("textbausteine");

        kopf.addXmlElement(theTextbaustein.getKopfAsXml());

        XmlElement body = new XmlElement("body");
        document.addXmlElement(body);

        // The VAT phrase is printed only when queryUmsatzsteuer is true. When it is false,
        // queryFloskel becomes true and getUstfloskel returns an empty string; the same flag also
        // goes to the positions.
        boolean queryFloskel = !values.getBoolean("queryUmsatzsteuer").get();

        positionen.appendAsXmlTo(
            body,
            (PreisEinheit) values.getTheObjectFromNamedObjectId("preiseinheit"),
            (Wue4hrung) values.getTheObjectFromNamedObjectId("waehrung"),
            queryFloskel,
            getDatum(),
            lieferbedingungen);

        // Unterschrift...
        XmlElement fuss = new XmlElement("fuss");
        document.addXmlElement(fuss);

        fuss.addXmlElement("zusatz", getZusatz());

        fuss.addXmlElement("ustfloskel", getUstfloskel(queryFloskel));
        fuss.addXmlElement(theTextbaustein.getFussAsXml());

        // A non-empty signature gets ", " appended, so "i. A." followed by the firm name reads "i.
        // A., <firm>"; an empty signature yields just the firm name.
        String unterzeichnet =
            (String) ((MitarbeiterGenerated) getSachbearbeiter()).getUnterzeichnetMit().get();
        if (!unterzeichnet.equals(""))
            unterzeichnet = unterzeichnet + ", ";

        fuss.addXmlElement("sachbearbeiter", unterzeichnet + ((TwKomponentenObjectGenerated) lieferant).getFirma().getName());

        return document;
    }

    public String getDocumentNameQueryDemo()
    {
        String betreff = getDocumentName();

        // In demo mode, "Bestellung" becomes "Bestellung [Demo]"; this text is used only as the
        // subject in the header.
        if (MsSystem.queryDemo())
            betreff = betreff + " [Demo]";
        return betreff;
    }

    public AlleMitarbeiter getAlleSachbearbeiter()
    {
        return ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getAlleMitarbeiter();
    }

    public ParameterHashtable getNewDataForEinkaufNummerÄndern(ParameterHashtable values)
    {
        // The result always has queryFound and error. queryFound starts as false and becomes true
        // for either kind of rejection.
        ParameterHashtable result = new ParameterHashtable(new String[] { "Boolean", "queryFound", "String", "error", });

        result.putBoolean("queryFound", false);

        MsFound found = new MsFound();

        String vorgangsArt = values.getNamedObjectId("vorgangsArt").getName();

        Geschue4ftsjahr geschaeftsjahr = (Geschue4ftsjahr) values.getTheObjectFromNamedObjectId("geschaeftsjahr");

        int laufendeNummer = values.getInteger("eigeneNummer").get();

        // A search key is built from the fiscal year and the requested sequence number to look for
        // an existing document of the same kind.
        EinkNummer nummer = new EinkNummer();
        nummer.setGeschäftsjahr(geschaeftsjahr);
        nummer.setLaufendeNummer(laufendeNummer);

        // Only "Anfrage", "Bestellung" and "Rechnung" are searched, and "Anfrage" is looked up
        // among offers. For any other kind, found stays the newly created MsFound.
        if (vorgangsArt.equals("Anfrage"))
            found = ((EinkaufGenerated) Einkauf.getEinkauf()).getLieferanten().getOhneDefaults().searchForAngebot(nummer);

        if (vorgangsArt.equals("Bestellung"))
            found = ((EinkaufGenerated) Einkauf.getEinkauf()).getLieferanten().getOhneDefaults().searchForBestellung(nummer);

        if (vorgangsArt.equals("Rechnung"))
            found = ((EinkaufGenerated) Einkauf.getEinkauf()).getLieferanten().getOhneDefaults().searchForRechnung(nummer);

        // A duplicate is reported unless the property "numberprotection" is exactly "false"; an
        // absent property defaults to "true".
        if (!found.isNil() && !MsSystem.getProperty("numberprotection", "true").equals("false"))
        {
            result.putBoolean("queryFound", true);

            String error = new StringBuffer().append(vorgangsArt).append(" ").append(nummer.toString(vorgangsArt)).append(" bereits vorhanden!").toString();

            result.putString("error", error);

            return result;
        }

        EinkNummernKreis nummernKreis = (EinkNummernKreis) ((TwNummernKreise) Einkauf.getEinkauf().getGeschäftsjahre().search(geschaeftsjahr).getNummernKreise()).detectVorgang(vorgangsArt).result();

        // A number can be chosen only if it does not exceed the last one issued in its range. For
        // example, with a last number of 40, the value 40 is stored and 41 is rejected with an
        // error naming 40.
        if (laufendeNummer <= nummernKreis.getLetzteNummer().get())
        {
            // On success the change is stored right away, and the result is returned with
            // queryFound still false.
            storeTheDataForEinkaufNummerÄndern(values);

            return result;
        }

        result.putBoolean("queryFound", true);
        result.putString("error", "Nummer ist größer als zuletzt vergebene Nummer (" + nummernKreis.getLetzteNummer() + ")!");

        return result;
    }

    public void storeTheDataForEinkaufNummerÄndern(ParameterHashtable values)
    {
        String vorgangsArt = values.getNamedObjectId("vorgangsArt").getName();

        Geschue4ftsjahr geschaeftsjahr = (Geschue4ftsjahr) values.getTheObjectFromNamedObjectId("geschaeftsjahr");

        // The month is taken from the integer id of the selected month object.
        int monat = values.getNamedObjectId("monat").getObjectId().getIdAsInt();
        int laufendeNummer = values.getInteger("eigeneNummer").get();

        // The old number text is captured before any change, so out_updateVorgang receives both
        // the old text and the updated document.
        String oldNummer = getNummerAsString();

        EinkNummernKreis nummernKreis = (EinkNummernKreis) ((TwNummernKreise) Einkauf.getEinkauf().getGeschäftsjahre().search(geschaeftsjahr).getNummernKreise()).detectVorgang(vorgangsArt).result();

        // The range is handed the current sequence number while getNummer() still holds it; the
        // new values are set only after this call.
        nummernKreis.queryDecLetzteNummer(getNummer().getLaufendeNummer());

        getNummer().setGeschäftsjahr(geschaeftsjahr);
        getNummer().setMonat(monat);
        getNummer().setLaufendeNummer(laufendeNummer);

        // The number object is persisted separately, because setting its fields alone does not
        // store them.
        getNummer().updateDatabase();

        Einkauf.getEinkauf().out_updateVorgang(this, oldNummer);
    }

    public EinkLieferant getLieferant()
    {
        return getVorgänge().getLieferant();
    }

    public String getPrintJobBetreff(boolean mitNummer)
    {
        StringBuffer betreffBuffer = new StringBuffer(String.valueOf(getDocumentName()));

        if (mitNummer)
            betreffBuffer.append(" ").append(getNummerAsString());

        betreffBuffer.append(" vom ").append(getDatum().toString());

        return betreffBuffer.toString();
    }

    public String getPrintJobKunde(String anrede)
    {
        // The print-job customer is always the supplier's name; the salutation parameter is not
        // used.
        return ((TwPersonGenerated) getLieferant()).getName().get();
    }

    public MsCollection getRelatedObjects()
    {
        // The supplier comes first and this document second.
        MsCollection result = new MsCollection();
        result.add(getLieferant());
        result.add(this);
        return result;
    }

    public EinkaufVorgue4nge getVorgänge()
    {
        // The parent is loaded from the database before the cast, so getLieferant and every other
        // caller get a loaded Vorgänge object.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());

        return (EinkaufVorgue4nge) parent();
    }

    public String objectName()
    {
        return getNummerAsString();
    }

}
