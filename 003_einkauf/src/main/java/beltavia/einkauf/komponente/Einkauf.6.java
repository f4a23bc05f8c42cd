package beltavia.einkauf.komponente;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsVersion;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnLegendenTyp;
import beltavia.system.TwnStatistikItemTyp;
import beltavia.system.TwnVergleichsTyp;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerArten;
import beltavia.teamwork.komponente.UmsatzsteuerSue4tze;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.teamwork.komponente.generated.Wue4hrungenGenerated;

public class Einkauf extends EinkaufGenerated 
{
    protected static MsVersion _version;
    
    protected Kategorie newKategorie;
    protected EinkTextbaustein newTextbaustein;
    
    public ParameterHashtable getTheDataForEinkaufVorgangSuchen()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]
        {
            "NamedObjectIds","vorgangsArten",
                "NamedObjectId","vorgangsArt",
            "NamedObjectIds","geschaeftsjahre",
                "NamedObjectId","geschaeftsjahr",
            "String","eigeneNummer",
            "String","fremdeNummer",
            "NamedObjectIds","lieferanten",
                "NamedObjectId","lieferant",
            "Boolean","querySingle",
        });
        ht.putNamedObjectIdsAndId("vorgangsArten","vorgangsArt",getVorgangsArten());
        ht.putNamedObjectIds("geschaeftsjahre",getFirma().getGeschäftsjahreSorted().asNamedObjectIds());
        ht.putNamedObjectId("geschaeftsjahr",getFirma().getGeschäftsjahr().asNamedObjectId());
        // The default supplier is added first, so it heads the list before the sorted suppliers.
        MsAbstractCollection lieferanten = new EinkLieferanten();
        lieferanten.add(getLieferanten().getDefaultObject());
        lieferanten.addAll(getLieferantenSorted());
        ht.putNamedObjectIdsAndId("lieferanten","lieferant",lieferanten.asNamedObjectIds());
        ht.putBoolean("querySingle",true);
        return ht;
    }
    
    public ParameterHashtable getTheDataForHandelsmarkenBearbeiten()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]
        {
            "NamedObjectId","handelsmarke",
            "NamedObjectIds","Handelsmarken",
        });
        ht.putNamedObjectIdsAndId("Handelsmarken","handelsmarke",getHandelsmarken().getHandelsmarkenSorted().asNamedObjectIds());
        return ht;
    }
    
    public ParameterHashtable getTheDataForLieferinformationenKategorienBearbeiten()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]
        {
            "NamedObjectIds","alleLieferinformationsKategorien",
            "NamedObjectId","lieferinformationsKategorien",
        });
        // When no new category is pending, the list and its default selected entry are set
        // together; otherwise the pending category is selected explicitly.
        if (newKategorie==null)
        {
            ht.putNamedObjectIdsAndId("alleLieferinformationsKategorien","lieferinformationsKategorien",getNichtReservierteKategorien().asTableIds("KategorienBearbeiten"));
        }
        else
        {
            ht.putNamedObjectIds("alleLieferinformationsKategorien",getNichtReservierteKategorien().asTableIds("KategorienBearbeiten"));
            ht.putNamedObjectId("lieferinformationsKategorien",newKategorie.asNamedObjectId());
            // The newly created category is preselected only once: clearing the field here makes
            // the next call fall back to the default selection of the list.
            newKategorie = null;
        }
        return ht;
    }
    
    public ParameterHashtable getTheDataForNeuerLieferant()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"String","lieferant"});
        ht.putString("lieferant",getLieferanten().getVorbelegung().getName());
        return ht;
    }
    
    public ParameterHashtable getTheDataForPapierübersicht()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds","ids",});
        Kategorien alleKategorien = getKategorien().getAllePapierPreise();
        ht.putNamedObjectIds("ids",alleKategorien.asTableIds("Übersicht"));
        return ht;
    }
    
    public ParameterHashtable getTheDataForQuicktexteBearbeiten()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds","alleQuicktexte","NamedObjectId","alleQuicktextObjekte"});
        ht.putNamedObjectIdsAndId("alleQuicktexte","alleQuicktextObjekte",getQuickTexte().asNamedObjectIds());
        return ht;
    }
    
    public ParameterHashtable getTheDataForQuicktexteUebernehmen()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds","alleQuicktexte","NamedObjectId","alleQuicktextObjekte"});
        ht.putNamedObjectIdsAndId("alleQuicktexte","alleQuicktextObjekte",getQuickTexte().getErläuterungen().asNamedObjectIds());
        return ht;
    }
    
    public ParameterHashtable getTheDataForStartdialogBestellvorschläge()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]
        {
            "Datum","gewuenschtesAnlieferdatum",
            "NamedObjectIds","alleMaterialkategorien",
            "NamedObjectId","materialkategorie",
        });
        // The desired delivery date defaults to tomorrow, today's date plus one day.
        ht.putDatum("gewuenschtesAnlieferdatum",getTagesDatum().add(1));
        ht.putNamedObjectIdsAndId("alleMaterialkategorien","materialkategorie",getMaterialKategorien().asNamedObjectIds());
        return ht;
    }
    
    public ParameterHashtable getTheDataForStatistik(
        XmlElement graphicXml,
        NamedObjectIds alleMonate,
        TwnStatistikItemTyp monatVorbelegung,
        
        NamedObjectId geschäftsjahrVorbelegung,

        NamedObjectIds vergleicheIds,
        TwnVergleichsTyp vergleichVorbelegung,
        
        TwnLegendenTyp legendenPositionVorbelegung,

        boolean queryComplete)
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]
        {
            "XmlElement","statistik",
            "NamedObjectIds","monate",
            "NamedObjectId","monat",
            "NamedObjectIds","jahre",
            "NamedObjectId","jahr",
            "NamedObjectIds","vergleiche",
            "NamedObjectId","vergleich",
            "NamedObjectIds","legenden",
            "NamedObjectId","legende",
            "Boolean","queryComplete",
        });
        ht.putXmlElement("statistik",graphicXml);
        ht.putNamedObjectIds("monate",alleMonate);
        // If the preselected month is found in the offered month list, the list's own entry is
        // used so the id matches an item of the list; otherwise the month's own id is set.
        int monatIndex = alleMonate.searchIndexOf(monatVorbelegung.objectName());
        if (monatIndex < 0)
        {
            ht.putNamedObjectId("monat",monatVorbelegung.asNamedObjectId());
        }
        else
        {
            ht.putNamedObjectId("monat",alleMonate.get(monatIndex));
        }

        ht.putNamedObjectIds("jahre",getJahreAsNamedObjectIds());
        ht.putNamedObjectId("jahr",geschäftsjahrVorbelegung);

        ht.putNamedObjectIds("vergleiche", vergleicheIds);
        ht.putNamedObjectId("vergleich", vergleichVorbelegung.asNamedObjectId());

        ht.putNamedObjectIds("legenden",getLegendenAsNamedObjectIds());
        ht.putNamedObjectId("legende",legendenPositionVorbelegung.asNamedObjectId());

        ht.putBoolean("queryComplete",queryComplete);

        return ht;
    }
    
    public ParameterHashtable getTheDataForStatistikUmsatzProBestellwert()
    {
        // All three statistics start on the last fiscal year, the first comparison of the "none
        // and previous year" list, legend on the right and the first month entry; the same values
        // feed both the initial graphic and the dialog preselection so they agree.
        EinkGeschue4ftsjahr geschäftsjahrVorbelegung = getGeschäftsjahre().last();
        TwnVergleichsTyp vergleichVorbelegung = TwnVergleichsTyp.getNixUndVorjahr().get(0);
        TwnLegendenTyp legendenPositionVorbelegung = TwnLegendenTyp.getAlleTypen().getRechts();
        TwnStatistikItemTyp monatVorbelegung = TwnStatistikItemTyp.getMonate().get(0);

        return getTheDataForStatistik
        (
            createGraphicsXmlForStatistikUmsatzProBestellwert
            (
                monatVorbelegung,
                geschäftsjahrVorbelegung,
                vergleichVorbelegung,
                legendenPositionVorbelegung
            ),
            TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
            monatVorbelegung,
            
            geschäftsjahrVorbelegung.asNamedObjectId(),

            TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds(),
            vergleichVorbelegung,
            
            legendenPositionVorbelegung,

            true
        );
    }
    
    public ParameterHashtable getTheDataForStatistikUmsatzProLieferant()
    {
        EinkGeschue4ftsjahr geschäftsjahrVorbelegung = getGeschäftsjahre().last();
        TwnVergleichsTyp vergleichVorbelegung = TwnVergleichsTyp.getNixUndVorjahr().get(0);
        TwnLegendenTyp legendenPositionVorbelegung = TwnLegendenTyp.getAlleTypen().getRechts();
        TwnStatistikItemTyp monatVorbelegung = TwnStatistikItemTyp.getMonate().get(0);

        return getTheDataForStatistik
        (
            createGraphicsXmlForStatistikUmsatzProLieferant
            (
                monatVorbelegung,
                geschäftsjahrVorbelegung,
                vergleichVorbelegung,
                legendenPositionVorbelegung
            ),
            TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
            monatVorbelegung,
            
            geschäftsjahrVorbelegung.asNamedObjectId(),

            TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds(),
            vergleichVorbelegung,
            
            legendenPositionVorbelegung,

            true
        );
    }
    
    public ParameterHashtable getTheDataForStatistikUmsatzProMonat()
    {
        EinkGeschue4ftsjahr geschäftsjahrVorbelegung = getGeschäftsjahre().last();
        TwnVergleichsTyp vergleichVorbelegung = TwnVergleichsTyp.getNixUndVorjahr().get(0);
        TwnLegendenTyp legendenPositionVorbelegung = TwnLegendenTyp.getAlleTypen().getRechts();
        TwnStatistikItemTyp monatVorbelegung = TwnStatistikItemTyp.getMonate().get(0);

        return getTheDataForStatistik
        (
            createGraphicsXmlForStatistikUmsatzProMonat
            (
                monatVorbelegung,
                geschäftsjahrVorbelegung,
                vergleichVorbelegung,
                legendenPositionVorbelegung
            ),
            TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
            monatVorbelegung,
            
            geschäftsjahrVorbelegung.asNamedObjectId(),

            TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds(),
            vergleichVorbelegung,
            
            legendenPositionVorbelegung,

            true
        );
    }
    
    public ParameterHashtable getTheDataForTextbausteineBearbeiten()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds","alleTextbausteine","NamedObjectId","alleTextbausteinObjekte"});
        if (newTextbaustein==null)
        {
            ht.putNamedObjectIdsAndId("alleTextbausteine","alleTextbausteinObjekte",getAlleTextbausteineOhneDefault().asTableIds());
        }
        else
        {
            ht.putNamedObjectIds("alleTextbausteine",getAlleTextbausteineOhneDefault().asTableIds());
            ht.putNamedObjectId("alleTextbausteinObjekte",newTextbaustein.asNamedObjectId());
            // As with categories, a pending new text module is selected on this call only and then
            // cleared.
            newTextbaustein = null;
        }
        return ht;
    }
    
    public ParameterHashtable getTheDataForTextbausteineBearbeiten(EinkTextbaustein textbaustein0)
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds","alleTextbausteine","NamedObjectId","alleTextbausteinObjekte"});
        EinkTextbausteine tbs = null;
        // The document of the given text module decides the list: inquiry modules are offered for
        // an inquiry document, order modules for anything else; the cast requires the document to
        // be an EinkTextbausteinDokument.
        if (((EinkTextbausteinDokument)textbaustein0.getDokument()).isAnfrage())
        {
            tbs = getAlleTextbausteineOhneDefault().getTextbausteineFürAnfrage(false);
        }
        else
        {
            tbs = getAlleTextbausteineOhneDefault().getTextbausteineFürBestellung(false);
        }
        if (newTextbaustein==null)
        {
            ht.putNamedObjectIdsAndId("alleTextbausteine","alleTextbausteinObjekte",tbs.asTableIds());
        }
        else
        {
            ht.putNamedObjectIds("alleTextbausteine",tbs.asTableIds());
            ht.putNamedObjectId("alleTextbausteinObjekte",newTextbaustein.asNamedObjectId());
            // Clears the pending text module after use, so this overload and the one without
            // parameters both consume it only once.
            newTextbaustein = null;
        }
        return ht;
    }
    
    /**
     * Gibt die Auswahlkriterien f&uuml;r Vorg&auml;nge zur&uuml;ck. 
     *
     * @param datei - Parameter liefert den Namen der Datei.
     * @param headerParameter Titel des Fensters.
     * @param withMaxAnzahl wird an getSelectionFor weitergereicht.
     * @return ParameterHashtable mit den Auswahlkriterien
     */
    public ParameterHashtable getTheDataForVorgängeAuswählen(String datei, String headerParameter, boolean withMaxAnzahl)
    {
        SelectionClientData selection = getSelectionFor(datei,headerParameter,withMaxAnzahl);
        ParameterHashtable ht = new ParameterHashtable(new String[]
        {
            "Boolean","queryNummern",
            "Boolean","queryNummern1",
                "Integer","vonNummer",
                "NamedObjectIds","geschaeftsjahre",
                "NamedObjectId","geschaeftsjahr",
            "Integer","bisNummer",
            "NamedObjectId","geschaeftsjahr1",
            "Boolean","queryDatum",
            "Boolean","queryDatum1",
                "Datum","vonDatum",
                "Datum","bisDatum",
            "Integer","maxAnzahl",
        });
        // The two flags are written as a complementary pair from the same selection value, so
        // exactly one of "queryNummern" and "queryNummern1" is true.
        ht.putBoolean("queryNummern",!selection.getQueryNummern().get());
        ht.putBoolean("queryNummern1",selection.getQueryNummern());
        
        MsInteger vonNummer = new MsInteger();
        MsInteger bisNummer = new MsInteger();
        MsObject vonGj = getFirma().getGeschäftsjahr();
        MsObject bisGj = vonGj;
        // vonNummer starts as an empty MsInteger, so a missing von number still yields a value to
        // put into the table; the zero check below then decides the fiscal year.
        if (selection.getVonNummer()!=null)
        {
            vonNummer = selection.getVonNummer().getLaufendeNummer();
        }
        // vonGj is taken from the von number only when its running number is non-zero; with no
        // number, or number 0, the preselected fiscal year stays the company's current one.
        if (vonNummer.get()!=0)
        {
            vonGj = selection.getVonNummer().getGeschäftsjahr();
        }
        if (selection.getBisNummer()!=null)
        {
            bisNummer = selection.getBisNummer().getLaufendeNummer();
        }
        // Same rule as for vonGj: bisGj only follows the bis number when that number is non-zero,
        // otherwise it keeps the value of vonGj as set before the von number was read, i.e. the
        // current fiscal year.
        if (bisNummer.get()!=0)
        {
            bisGj = selection.getBisNummer().getGeschäftsjahr();
        }
        ht.putInteger("vonNummer",vonNummer);
        ht.putNamedObjectIds("geschaeftsjahre",getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
        ht.putNamedObjectId("geschaeftsjahr",vonGj.asNamedObjectId());
        ht.putInteger("bisNummer",bisNummer);
        ht.putNamedObjectId("geschaeftsjahr1",bisGj.asNamedObjectId());
        // Like the number flags, "queryDatum" and "queryDatum1" are always each other's negation.
        ht.putBoolean("queryDatum",!selection.getQueryZeitraum().get());
        ht.putBoolean("queryDatum1",selection.getQueryZeitraum());
        ht.putDatum("vonDatum",selection.getZeitraum().getFrom());
        ht.putDatum("bisDatum",selection.getZeitraum().getTo());
        ht.putInteger("maxAnzahl",selection.getMaxAnzahl());
        return ht;
    }
    
    public ParameterHashtable getTheDataForVorgängeAuswählenWithStatus(String datei, String headerParameter, boolean mitDefaults)
    {
        // The selection is fetched again here with the same arguments, because the status flags
        // below need it and the delegated call does not return it.
        SelectionClientData selection = getSelectionFor(datei,headerParameter,mitDefaults);
        ParameterHashtable ht = getTheDataForVorgängeAuswählen(datei,headerParameter,mitDefaults);

        String[] alleStati = new String[]
        {
            "Boolean","queryStatusAlle",
            "Boolean","queryStatus",
            "Boolean","queryStatusNicht"
        };
        
        // The status keys are appended to the description of the table built by
        // getTheDataForVorgängeAuswählen before their values are put, so the combined table
        // carries both key sets.
        ht.addDescriptionTypKey(alleStati);

        // Each status flag is true only if the selection's status equals the matching status
        // object, so at most one of the three flags is set when the status objects differ.
        ht.putBoolean("queryStatusAlle",selection.getStatus().equals(getSelectionStati().getAlle()));
        ht.putBoolean("queryStatus",selection.getStatus().equals(getSelectionStati().getStatus2()));
        ht.putBoolean("queryStatusNicht",selection.getStatus().equals(getSelectionStati().getStatus3()));
        return ht;
    }
    
    /**
     * Liefert die Hashtable f&uuml;r Aufrufe im Tabellendialog der Warengruppen.
     * @return Eine ParameterHashtable f&uuml;r einen Tabellendialog.
     */
    public ParameterHashtable getTheDataForWaren()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds","kostengruppen","NamedObjectId","kostengruppe"});
        ht.putNamedObjectIdsAndId("kostengruppen","kostengruppe",getWarenGruppenWithoutDefault().asTableIds());
        return ht;
    }
    
    /**
     * Liefert die Umsatzsteuerarten der Firma.
     * @return Umsatzsteuerarten
     */
    public UmsatzsteuerArten getUmsatzsteuerArten()
    {
        return getFirma().getUmsatzsteuerArten();
    }
    
    /**
     * Liefert alle Umsatzsteuers&auml;tze der Firma
     * @return Alle Umsatzsteuers&auml;tze der Firma
     */
    public UmsatzsteuerSue4tze getUmsatzsteuerSätzeOld()
    {
        return getFirma().getAlleUmsatzsteuerSätze();
    }
    
    /**
     * Liefert den Prozentsatz des g&uuml;ltigen Umsatzsteuersatzes f&uuml;r diese Art.
     * @param umsatzsteuerart Art des Umsatzsteuersatzes.
     * @return Prozentsatz des g&uuml;ltigen Umsatzsteuersatzes.
     */
    public MsFixedDecimal getUStProzent(UmsatzsteuerArt umsatzsteuerart)
    {
        // Uses the tax rate the company reports as valid for this type; the percentage is returned
        // as a fixed decimal.
        return getFirma().getGueltigerUmsatzsteuerSatz(umsatzsteuerart).getProzent();
    }

    /**
     * Gibt die Varianten zurück.
     *
     * @return Die Varianten.
     */
    public EinkVarianten getVarianten()
    {
        return (EinkVarianten)_varianten;
    }
    
    /**
     * Frage den Wert der Version
     *
     * @return Der Wert der Version
     */
    public MsVersion getVersion()
    {
        return _version;
    }
    
    public EinkUmsatzsteuerSatzUsed getVollerUmsatzsteuersatz(MsDate datum)
    {
        // The full tax rate for the given date is looked up at company level and then passed to
        // queryNewItem of this component's tax rate collection.
        return getUmsatzsteuerSätze().queryNewItem(getFirma().getUmsatzsteuerSätze().getVollerUmsatzsteuersatz(datum));
    }
    
    /**
     * The order type numbers run 1 to 5 in the order Anfrage, Bestellung, Lieferung, Rechnung,
     * Gutschrift; code that maps these ids depends on this numbering.
     */
    public static NamedObjectIds getVorgangsArten()
    {
        NamedObjectIds vorgangsArtIds = new NamedObjectIds();
        vorgangsArtIds.newItem("Anfrage","Vorgangsart",1);
        vorgangsArtIds.newItem("Bestellung","Vorgangsart",2);
        vorgangsArtIds.newItem("Lieferung","Vorgangsart",3);
        vorgangsArtIds.newItem("Rechnung","Vorgangsart",4);
        vorgangsArtIds.newItem("Gutschrift","Vorgangsart",5);
        return vorgangsArtIds;
    }
    
    /**
     * Liefert die Währung der &uuml;ber seine ID angegebenen W&auml;hrungs-Kategorie.
     * @param waehrungsID W&auml;hrungskategorie-ID
     * @return zugeh&ouml;rige W&auml;hrung
     */
    public static Wue4hrung getWährung(MsCurrency waehrungsID)
    {
        Wue4hrungenGenerated alleWährungen = getEinkauf().getFirma().getWährungen();
        // Currency ids are treated as 1-based positions in the company's currency list, so id 3
        // reads index 2; ids of 0 or below are clamped to index 0 and give the first currency
        // instead of a negative index.
        return (Wue4hrung)alleWährungen.get(Math.max(0, waehrungsID.getIdAsInt()-1));
    }

    public EinkKostenGruppen getWarenGruppenWithoutDefault()
    {
        // Works on a clone so removing the default group leaves the component's own cost group
        // collection unchanged.
        EinkKostenGruppen gruppen = (EinkKostenGruppen)getKostenGruppen().createClone();
        gruppen.remove(gruppen.getDefault());
        return gruppen;
    }
    
    /**
     * Gibt die ZahlungsWeisen zur&uuml;ck.
     *
     * @return Die ZahlungsWeisen.
     */
    public EinkZahlungsWeisen getZahlungsWeisen()
    {
        return (EinkZahlungsWeisen)_zahlungsWeisen;
    }
    
    public MsDateRange getZeitraum()
    {
        // The range spans 30 days back to today, not two calendar months despite the variable
        // name; for example, with today as the 31st the range starts on the 1st of the same 31-day
        // month.
        MsDate heute = getTagesDatum();
        MsDateRange zweiMonate = new MsDateRange(heute.sub(30),heute);
        return zweiMonate;
    }
    
    /**
     * Fills only empty ends and changes the given range in place: an empty end becomes today, then
     * an empty start becomes the end minus 30 days, so the start follows a given end rather than
     * today.
     */
    public MsDateRange getZeitraum(MsDateRange zeitraum)
    {
        if (zeitraum.getTo().isEmpty())
            zeitraum.setTo(getTagesDatum());
        if (zeitraum.getFrom().isEmpty())
            zeitraum.setFrom(zeitraum.getTo().sub(30));
        return zeitraum;
    }
    
    public MsDateRange getZeitraum(ParameterHashtable h)
    {
        // The range is built from the "vonDatum" and "bisDatum" entries that
        // getTheDataForVorgängeAuswählen writes.
        MsDateRange zeitraum = new MsDateRange(h.getDatum("vonDatum"),h.getDatum("bisDatum"));
        return getZeitraum(zeitraum);
    }
    
    /**
     * Copies the range first so the caller's range is not filled in by getZeitraum.
     */
    public MsDateRange getZeitraumCopy(MsDateRange zeitraum0)
    {
        MsDateRange zeitraum = new MsDateRange(zeitraum0.getFrom(),zeitraum0.getTo());
        return getZeitraum(zeitraum);
    }
    
    /**
     * Same 30-day range as getZeitraum().
     */
    public MsDateRange getZeitraumLastMonth()
    {
        MsDate heute = getTagesDatum();
        MsDateRange zweiMonate = new MsDateRange(heute.sub(30),heute);
        return zweiMonate;
    }
    
    /**
     * Importiere Bewegungsdaten in die Komponente
     * 
     * @param dataDirName Pfad zum Dateiverzeichnis
     */
    @Override
    public void importBewegungsdaten(String dataDirName)
    {
        // The base import runs first; afterwards the import data for delivery items and incoming
        // credit note items is initialised.
        super.importBewegungsdaten(dataDirName);
        importData.initImportData("lieferposition");
        importData.initImportData("eingangsgutschriftsposition");
    }
}
