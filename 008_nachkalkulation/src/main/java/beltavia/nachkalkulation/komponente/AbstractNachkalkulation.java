/*
 * Keeps the cost entries of one Nachkalkulation in six collections created by the constructor:
 * Eigenfertigung (actual activity data), Einzelkosten (actual material data), activity target
 * data, material target data, Fremdkosten and Provisionen. The collections are read through the
 * generated superclass getters. importData and the createSollIst methods turn XML entries into
 * target (Soll) and actual (Ist) items, resolving cost centres, activities and wage surcharges
 * through the shared Nachkalkulation instance. The get methods build new result collections that
 * filter these lists by deletion flag, date, price, cost centre or activity, or combine them.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AbstractNachkalkulationGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Abstract base whose subclasses must supply getAuftragsnummer and getTitel; the other methods
 * give default behaviour a subclass can override.
 */
public abstract class AbstractNachkalkulation extends AbstractNachkalkulationGenerated
{

    /**
     * Every collection gets this object as its owner, so items added later belong to this
     * Nachkalkulation.
     */
    public AbstractNachkalkulation()
    {
        // The superclass runs first, so the six collections exist only after it returns and the
        // superclass constructor must not rely on them.
        super();
        _eigenfertigung = new AvgIstDaten(this);
        _einzelkosten = new MaterialIstDaten(this);
        _avgSolldaten = new AvgSollDaten(this);
        _materialSolldaten = new MaterialSollDaten(this);
        _fremdkosten = new Fremdkosten(this);
        _provisionen = new Provisionen(this);
    }

    public AbstractNachkalkulation(Integer anId)
    {
        // Chaining to the no-arg constructor builds the collections before the id is set.
        this();
        setId(anId);
    }

    public AbstractNachkalkulation(MsObject anObject)
    {
        // Runs the no-arg constructor, after which the six collections are assigned new instances
        // again; the passed object is not read.
        this();
        _eigenfertigung = new AvgIstDaten(this);
        _einzelkosten = new MaterialIstDaten(this);
        _avgSolldaten = new AvgSollDaten(this);
        _materialSolldaten = new MaterialSollDaten(this);
        _fremdkosten = new Fremdkosten(this);
        _provisionen = new Provisionen(this);
    }

    /*
     * Fügt alle im Dynaset angegebenen Fremdlieferungen-Items zu jenen der
     * Nachkalkulation hinzu.
     */
    public void addFremdkosten(MsCollection aDynaset)
    {
        // Entries are appended to the existing Fremdkosten list, and no duplicate check is made
        // here.
        getFremdkosten().addAll(aDynaset);
    }

    /*
     * Fügt alle im Dynaset angegebenen Provisions-Items zu jenen der
     * Nachkalkulation hinzu.
     */
    public void addProvisionen(MsCollection aDynaset)
    {
        getProvisionen().addAll(aDynaset);
    }

    /*
     * Creates a new MaterialEntnahmeData for this Nachkalkulation.
     * Intializes the Data with [aData].
     * Returns the new MaterialEntnahmeData.
     */
    public MaterialEntnahmeData createMaterialEntnahmeData(ParameterHashtable aData, TageszettelEingabeMaterial anEingabeMaterial)
    {
        // last() is read right after add, so the caller gets the entry just built from aData and
        // the input row.
        getEinzelkosten().add(new MaterialEntnahmeData(this, aData, anEingabeMaterial));
        return getEinzelkosten().last();
    }

    public void createSollIstMaterialien(XmlElement sollIstData)
    {
        // Falls back to the default material and the undetermined cost centre when the XML entry
        // names no usable cost centre.
        MsDate datum;
        MsInteger personalNummer;
        MsAmount sollBetrag = new MsAmount();
        MsAmount istBetrag = new MsAmount();
        AbstractItem newItem = null;
        Kostenstelle kostenstelle;
        Nachkalkulationmaterial material;
        MsInteger sollMaterialNr = new MsInteger(), sollMaterialGruppenNr = new MsInteger();
        XmlElement fremdlMaterial = new XmlElement();
        material = Nachkalkulation.getInstance().getDefaultMaterial();
        kostenstelle = Nachkalkulation.getInstance().getKostenstelleUnbestimmt();
        // The category and material numbers are read before the try block, so a failure here
        // reaches the caller instead of being printed.
        sollMaterialGruppenNr = new MsInteger(sollIstData.queryGetInteger("Kategorie"));
        sollMaterialNr = new MsInteger(sollIstData.queryGetInteger("Material"));
        try
        {
            // An ObjectId of 0 means no cost centre and keeps the undetermined default; any other
            // id is resolved from the imported data of the shared Nachkalkulation.
            if (sollIstData.queryGetObjectId("Kostenstelle").getIdAsInt() != 0)
            {
                kostenstelle = (Kostenstelle) Nachkalkulation.getNachkalkulation().getImportData().getObject("Kostenstelle", sollIstData.queryGetObjectId("Kostenstelle").toString());
            }
            datum = new MsDate();
            // Datum is parsed as a DOS date string, unlike the New and OLD activity variants,
            // which pass the text to the MsDate constructor.
            datum.fromDosDate(sollIstData.getChild("Datum").getText());
            personalNummer = new MsInteger(sollIstData.getChild("Personalnummer").getText());
            // A target item is created when DM-Soll is non-zero or an Anzahl-Soll child exists, so
            // an entry with quantity but zero amount still yields a target item.
            if(sollIstData.queryGetAmount("DM-Soll").isNotZero() || sollIstData.hasChild("Anzahl-Soll"))
            {
                MsMenge sollMenge = new MsMenge(sollIstData.queryGetMenge("Anzahl-Soll"));
                sollBetrag = new MsAmount(sollIstData.getChild("DM-Soll").getText());
                getMaterialSolldaten().add(new MaterialSollData(this, material, kostenstelle, sollMenge, sollBetrag));
                newItem = getMaterialSolldaten().last();
            }
            // Same rule for the actual side; if both sides apply, newItem ends up as the actual
            // item because it is assigned last.
            if(sollIstData.queryGetAmount("DM-Ist").isNotZero() || sollIstData.hasChild("Anzahl-Ist"))
            {
                MsMenge istMenge = new MsMenge(sollIstData.queryGetMenge("Anzahl-Ist"));
                istBetrag = new MsAmount(sollIstData.getChild("DM-Ist").getText());
                getEinzelkosten().add(new MaterialEntnahmeData(this, material, kostenstelle, datum, personalNummer, istMenge, istBetrag));
                newItem = getEinzelkosten().last();
            }
            // Only when an item was created and the entry carries a Material child is the item
            // recorded with its category and material number in the shared createdMaterialObjects
            // list.
            if ((newItem != null) && sollIstData.hasChild("Material"))
            {
                Nachkalkulation.getNachkalkulation().createdMaterialObjects.add(
                        new CreatedMaterialObject(newItem, sollMaterialGruppenNr, sollMaterialNr));
            }
        }
        catch (Exception pExcp)
        {
            // Errors are only printed; items added before the failure stay in their lists, e.g. a
            // target item remains if parsing DM-Ist throws, and then no CreatedMaterialObject is
            // recorded.
            MsSystem.println("Error: createSollIstMaterialien: " + pExcp);
        }
    }

    public void createSollIstTätigkeiten(XmlElement sollIstData)
    {
        MsDate datum;
        MsTime tue4tigkeitBedarf;
        MsAmount amount;
        Lohnzuschlag lohnzuschlag;
        MsInteger personalNummer;
        Kostenstelle kostenstelle;
        Tue4tigkeit tätigkeit;

        // Starts from the undetermined activity and cost centre; both are replaced only by
        // non-zero object ids from the XML entry.
        tätigkeit = Nachkalkulation.getInstance().getTätigkeitUnbestimmt();
        kostenstelle = Nachkalkulation.getInstance().getKostenstelleUnbestimmt();

        try
        {
            // The objectId child is optional, whereas Kostenstelle is queried unconditionally.
            if (sollIstData.hasChild("objectId"))
            {
                if (sollIstData.queryGetObjectId("objectId").getIdAsInt() != 0)
                {
                    tätigkeit = (Tue4tigkeit) Nachkalkulation.getNachkalkulation().getImportData().getObject("Taetigkeit", sollIstData.queryGetObjectId("objectId").toString());
                }
            }

            if (sollIstData.queryGetObjectId("Kostenstelle").getIdAsInt() != 0)
            {
                kostenstelle = (Kostenstelle) Nachkalkulation.getNachkalkulation().getImportData().getObject("Kostenstelle", sollIstData.queryGetObjectId("Kostenstelle").toString());
            }

            datum = new MsDate();
            datum.fromDosDate(sollIstData.getChild("Datum").getText());

            if (sollIstData.hasChild("Zeitbedarf-Soll"))
            {
                // The duration text gets ":00" appended before parsing, e.g. "02:30" becomes
                // "02:30:00"; a target entry also needs a DM-Soll child.
                tue4tigkeitBedarf = new MsTime(sollIstData.getChild("Zeitbedarf-Soll").getText() + ":00");
                amount = new MsAmount(sollIstData.getChild("DM-Soll").getText());
                getAvgSolldaten().add(new AvgSollData(this, tätigkeit, kostenstelle, datum, tue4tigkeitBedarf, amount));
            }
            // An actual entry additionally needs Personalnummer, DM-Platz, DM-Lohn and
            // Lohnzuschlag children; a missing one throws and is caught below.
            if (sollIstData.hasChild("Zeitbedarf-Ist"))
            {
                personalNummer = new MsInteger(sollIstData.getChild("Personalnummer").getText());
                tue4tigkeitBedarf = new MsTime(sollIstData.getChild("Zeitbedarf-Ist").getText() + ":00");
                MsAmount dmPlatz = new MsAmount(sollIstData.getChild("DM-Platz").getText());
                MsAmount dmLohn = new MsAmount(sollIstData.getChild("DM-Lohn").getText());
               
                // The wage surcharge is looked up by the key "Lohnzuschlag:" followed by the
                // element text.
                lohnzuschlag = (Lohnzuschlag) Nachkalkulation.getInstance().getTheObject(
                        "Lohnzuschlag:" + sollIstData.getChild("Lohnzuschlag").getText());
                getEigenfertigung().add(new Tue4tigkeitsData(this, tätigkeit, personalNummer,
                        kostenstelle, datum, tue4tigkeitBedarf, dmPlatz, dmLohn, lohnzuschlag));
            }
        }
        catch (Exception pExcp)
        {
            // As with materials, a target item already added stays in place when building the
            // actual item fails.
            MsSystem.println("Error: createSollIstTätigkeiten: " + pExcp);
        }
    }

    public void createSollIstTätigkeitenNew(XmlElement sollIstData)
    {

        // Used to add one to the activity and cost-centre numbers from the XML before the object
        // key is built.
        MsInteger zeroIndexFix = new MsInteger(1);

        MsInteger sollTue4tigkeitNr;
        MsInteger sollKostenstelleNr = null;

        MsDate datum;
        MsTime tue4tigkeitBedarfSoll = new MsTime();
        MsTime tue4tigkeitBedarf = new MsTime();
        MsAmount amountSoll = new MsAmount();
        MsAmount dmPlatz = new MsAmount();
        MsAmount dmLohn = new MsAmount();
        MsInteger personalNummer = new MsInteger();
        Tue4tigkeit tätigkeitSoll = null;
        Kostenstelle kostenstelleSoll = null;
        Lohnzuschlag lohnzuschlag;

        // standard Tätigkeit beim notizzettel soll!
        tätigkeitSoll = Nachkalkulation.getInstance().getTätigkeiten().get(0);
        if (sollIstData.hasChild("Taetigkeit"))
        {
            // E.g. Taetigkeit "3" is increased by one, and the key is built as "Tätigkeit:"
            // followed by the increased number.
            sollTue4tigkeitNr = new MsInteger(sollIstData.getChild("Taetigkeit").getText());
            sollTue4tigkeitNr.add(zeroIndexFix);
            tätigkeitSoll = (Tue4tigkeit)Nachkalkulation.getInstance().getTheObject(
                        "Tätigkeit:" + sollTue4tigkeitNr);
        }

        // Kostenstelle, Datum and Lohnzuschlag are required here; there is no try block, so a
        // missing child or failed parse reaches the caller.
        sollKostenstelleNr = new MsInteger(sollIstData.getChild("Kostenstelle").getText());
        sollKostenstelleNr.add(zeroIndexFix);
        kostenstelleSoll = (Kostenstelle)Nachkalkulation.getInstance().getTheObject(
                    "Kostenstelle:" + sollKostenstelleNr);

        datum = new MsDate(sollIstData.getChild("Datum").getText());

        // Optional fields keep their freshly constructed MsTime, MsAmount or MsInteger values when
        // their child is absent.
        if (sollIstData.hasChild("Zeitbedarf-Soll"))
        {
            tue4tigkeitBedarfSoll = new MsTime(sollIstData.getChild("Zeitbedarf-Soll").getText()
                    + ":00");
        }
        if (sollIstData.hasChild("Zeitbedarf-Ist"))
        {
            tue4tigkeitBedarf = new MsTime(sollIstData.getChild("Zeitbedarf-Ist").getText() + ":00");
        }
        if (sollIstData.hasChild("DM-Soll"))
        {
            amountSoll = new MsAmount(sollIstData.getChild("DM-Soll").getText());
        }
        if (sollIstData.hasChild("DM-Platz"))
        {
            dmPlatz = new MsAmount(sollIstData.getChild("DM-Platz").getText());
        }
        if (sollIstData.hasChild("DM-Lohn"))
        {
            dmLohn = new MsAmount(sollIstData.getChild("DM-Lohn").getText());
        }
        if (sollIstData.hasChild("Personalnummer"))
        {
            personalNummer = new MsInteger(sollIstData.getChild("Personalnummer").getText());
        }

        lohnzuschlag = (Lohnzuschlag) Nachkalkulation.getInstance().getTheObject(
                    "Lohnzuschlag:" + sollIstData.getChild("Lohnzuschlag").getText());

        // Unlike createSollIstTätigkeiten, this always adds one target and one actual item per
        // entry, both with the same activity and cost centre, even if neither duration is present.
        this.getAvgSolldaten().add(
                    new AvgSollData(this, tätigkeitSoll, kostenstelleSoll, datum,
                            tue4tigkeitBedarfSoll, amountSoll));
        this.getEigenfertigung().add(
                new Tue4tigkeitsData(this, tätigkeitSoll, personalNummer, kostenstelleSoll, datum,
                        tue4tigkeitBedarf, dmPlatz, dmLohn, lohnzuschlag));

    }

    /**
     * Same lookups as createSollIstTätigkeitenNew, but Taetigkeit is required and target and
     * actual items are added only when their duration child exists; with no try block, errors
     * reach the caller.
     */
    public void createSollIstTätigkeitenOLD(XmlElement sollIstData)
    {
        MsDate datum;
        MsTime tue4tigkeitBedarf;
        MsAmount amount;
        Lohnzuschlag lohnzuschlag;
        MsInteger personalNummer;
        Kostenstelle kostenstelle;
        Tue4tigkeit tätigkeit;

        MsInteger zeroIndexFix = new MsInteger(1);

        MsInteger sollTue4tigkeitNr = new MsInteger(sollIstData.getChild("Taetigkeit").getText());

        sollTue4tigkeitNr.add(zeroIndexFix);

        tätigkeit = (Tue4tigkeit)Nachkalkulation.getInstance().getTheObject(
                    "Tätigkeit:" + sollTue4tigkeitNr);

        MsInteger sollKostenstelleNr =
                new MsInteger(sollIstData.getChild("Kostenstelle").getText());

        sollKostenstelleNr.add(zeroIndexFix);

        kostenstelle = (Kostenstelle)Nachkalkulation.getInstance().getTheObject(
                    "Kostenstelle:" + sollKostenstelleNr);

        datum = new MsDate(sollIstData.getChild("Datum").getText());

        if (sollIstData.hasChild("Zeitbedarf-Soll"))
        {
            tue4tigkeitBedarf = new MsTime(sollIstData.getChild("Zeitbedarf-Soll").getText()
                    + ":00");
            amount = new MsAmount(sollIstData.getChild("DM-Soll").getText());
            getAvgSolldaten().add(
                        new AvgSollData(this, tätigkeit, kostenstelle, datum, tue4tigkeitBedarf,
                                amount));
        }
        if (sollIstData.hasChild("Zeitbedarf-Ist"))
        {
            personalNummer = new MsInteger(sollIstData.getChild("Personalnummer").getText());
            tue4tigkeitBedarf = new MsTime(sollIstData.getChild("Zeitbedarf-Ist").getText() + ":00");
            MsAmount dmPlatz = new MsAmount(sollIstData.getChild("DM-Platz").getText());
            MsAmount dmLohn = new MsAmount(sollIstData.getChild("DM-Lohn").getText());

            lohnzuschlag = (Lohnzuschlag) Nachkalkulation.getInstance().getTheObject(
                        "Lohnzuschlag:" + sollIstData.getChild("Lohnzuschlag").getText());
            getEigenfertigung().add(
                        new Tue4tigkeitsData(this, tätigkeit, personalNummer, kostenstelle, datum,
                                tue4tigkeitBedarf, dmPlatz, dmLohn, lohnzuschlag));
        }
    }

    /*
     * Creates a new Tue4tigkeitsData for this Nachkalkulation.
     * Intializes the Data with [aData].
     */
    public void createTätigkeitsData(ParameterHashtable aData)
    {
        // The new entry is appended to Eigenfertigung; nothing is returned to the caller.
        getEigenfertigung().add(new Tue4tigkeitsData(this, aData));
    }

    /*
     * Creates a new Tue4tigkeitsData for this Nachkalkulation.
     * Intializes the Data with [aData].
     */
    public void createTätigkeitsData(ParameterHashtable aData, TageszettelEingabeTue4tigkeit anEingabeTätigkeit)
    {
        getEigenfertigung().add(new Tue4tigkeitsData(this, aData, anEingabeTätigkeit));
    }

    public MaterialIstDaten getAlleMaterialIstDatenOhnePreis()
    {
        // Same result as getEinzelkostenOhnePreis.
        return getEinzelkostenOhnePreis();
    }

    public abstract MsString getAuftragsnummer();

    public AvgSollDaten getAvgSolldatenAktiv()
    {
        // Copies the target activity items whose deletion flag is false into a new collection; the
        // stored list is not changed.
        AvgSollDaten result = new AvgSollDaten();

        for (int i = 0; i < getAvgSolldaten().size(); i++)
        // nicht gelöscht
            if (!getAvgSolldaten().get(i).getIsGelöscht().get()) result.add(getAvgSolldaten().get(
                    i));
        return result;
    }

    public MsDate getDatum()
    {
        // Base implementation returns a new MsDate each call.
        return new MsDate();
    }

    public AvgIstDaten getEigenfertigungAktiv()
    {
        // Filters the actual activity list by its deletion flag into a new collection.
        AvgIstDaten result = new AvgIstDaten();
        AvgIstDaten eigenfertigung = getEigenfertigung();

        for (int i = 0; i < eigenfertigung.size(); i++)
        {
            if (!eigenfertigung.get(i).getIsGelöscht().get()) result.add(eigenfertigung.get(i));
        }
        return result;
    }

    public AvgDaten getEigenfertigungVorZeitpunkt(MsDate zeitpunkt)
    {
        // Keeps items whose date is on or before zeitpunkt; deleted items are not excluded, e.g.
        // an item dated the same day as zeitpunkt is kept.
        AvgDaten result = new AvgDaten();

        for (int i = 0; i < getEigenfertigung().size(); i++)
        {
            if (zeitpunkt.afterOrEquals(getEigenfertigung().get(i).getDatum()))
                result.add(getEigenfertigung().get(i));
        }
        return result;
    }

    public MaterialIstDaten getEinzelkostenAktiv()
    {
        // Returns the actual material items not marked as deleted.
        MaterialIstDaten result = new MaterialIstDaten();
        MaterialIstDaten einzelkosten = getEinzelkosten();

        for (int i = 0; i < einzelkosten.size(); i++)
        {
            if (!einzelkosten.get(i).getIsGelöscht().get()) result.add(einzelkosten.get(i));
        }
        return result;
    }

    public MaterialIstDaten getEinzelkostenOhnePreis()
    {
        // Selects material items whose amount as an integer is 0 and whose query-price flag is
        // false; both conditions must hold.
        MaterialIstDaten result = new MaterialIstDaten();
        for (int i = 0; i < getEinzelkosten().size(); i++)
        {
            if (getEinzelkosten().get(i).getBetrag().getBetrag().getAsInt() == 0l)
                if (!getEinzelkosten().get(i).getQueryPreis().get()) // Kein Werkstoff
                    result.add(getEinzelkosten().get(i));
        }
        return result;
    }

    public MaterialIstDaten getEinzelkostenOhneStorno()
    {
        // Applies the same deletion-flag filter as getEinzelkostenAktiv.
        MaterialIstDaten result = new MaterialIstDaten();
        MaterialIstDaten einzelkosten = getEinzelkosten();

        for (int i = 0; i < einzelkosten.size(); i++)
        {
            if (!einzelkosten.get(i).getIsGelöscht().get()) result.add(einzelkosten.get(i));
        }
        return result;
    }

    public AvgDaten getEinzelkostenVorZeitpunkt(MsDate zeitpunkt)
    {
        // Date filter like getEigenfertigungVorZeitpunkt, on or before zeitpunkt, applied to the
        // actual material items.
        AvgDaten result = new AvgDaten();

        for (int i = 0; i < getEinzelkosten().size(); i++)
        {
            if (zeitpunkt.afterOrEquals(getEinzelkosten().get(i).getDatum()))
                result.add(getEinzelkosten().get(i));
        }
        return result;
    }

    public AvgDaten getFremdleistungenDaten()
    {
        AvgDaten result = new AvgDaten();
        // The cast lets addAll take the typed collection; the result is a new collection holding
        // the same items.
        result.addAll((MsAbstractCollection) getFremdkosten());
        return result;
    }

    public AvgDaten getIstDaten()
    {
        // Contains only Eigenfertigung, not Einzelkosten.
        AvgDaten result = new AvgDaten();

        result.addAll((MsAbstractCollection) getEigenfertigung());
        return result;
    }

    public AvgDaten getIstDatenAusfallZeit()
    {
        // Selects actual activity items whose activity has the Ausfallzeit flag set, including
        // deleted ones.
        AvgDaten result = new AvgDaten();
        for (int i = 0; i < getEigenfertigung().size(); i++)
            if (getEigenfertigung().get(i).getTätigkeit().getIsAusfallzeit().get())
                result.add(getEigenfertigung().get(i));
        return result;
    }

    /**
     * Returns a Collection which contains the IST-Daten for this Nachkalkulation. This is the union of the
     * Eigenfertigung and Einzelkosten.
     * 
     * @param zeitpunkt
     *            - Nur die Daten bis zu diesem Zeitpunkt sind im Ergebnis enthalten
     * @return AvgDaten
     */
    public AvgDaten getIstDatenVorZeitpunkt(MsDate zeitpunkt)
    {
        AvgDaten result = new AvgDaten();

        // Activity items come first, then material items, each filtered by the same cut-off date.
        result.addAll((MsAbstractCollection) getEigenfertigungVorZeitpunkt(zeitpunkt));
        result.addAll((MsAbstractCollection) getEinzelkostenVorZeitpunkt(zeitpunkt));
        return result;
    }

    public AvgDaten getIstUndSollDaten()
    {
        // Actual activity items first, then target activity items, with no deletion filter.
        AvgDaten result = new AvgDaten();
        result.addAll((MsAbstractCollection) getEigenfertigung());
        result.addAll((MsAbstractCollection) getAvgSolldaten());

        return result;
    }

    public AvgDaten getIstUndSollDaten(Kostenstelle aKostenstelle, Tue4tigkeit aTue4tigkeit, MsDateRange aDatumsbereich)
    {

        // The result holds all actual and then all target activity items; the cost centre,
        // activity and date range arguments do not affect it.
        AvgIstDaten returnObjekt = new AvgIstDaten();


        for (int i = 0; i < getEigenfertigung().size(); i++) {
            returnObjekt.add(getEigenfertigung().get(i));
        }

        for (int i = 0; i < getAvgSolldaten().size(); i++) {
            returnObjekt.add(getAvgSolldaten().get(i));
        }

        return returnObjekt;
    }

    public AvgDaten getIstUndSollDatenEinzelkosten()
    {
        AvgDaten result = new AvgDaten();
        // Unlike getIstUndSollDaten, the actual side is filtered by the deletion flag; the target
        // side comes from getMaterialSolldatenAktiv.
        result.addAll((MsAbstractCollection) getEinzelkostenAktiv());
        result.addAll((MsAbstractCollection) getMaterialSolldatenAktiv());
        return result;
    }

    public AvgDaten getIstUndSollDatenFürKostenstelle(Kostenstelle aKostenstelle)
    {
        // Matches items by equals on the cost centre, actual items before target items.
        AvgIstDaten result = new AvgIstDaten();

        for (int i = 0; i < getEigenfertigung().size(); i++)
            if (getEigenfertigung().get(i).getKostenstelle().equals(aKostenstelle))
                result.add(getEigenfertigung().get(i));

        for (int i = 0; i < getAvgSolldaten().size(); i++)
            if (getAvgSolldaten().get(i).getKostenstelle().equals(aKostenstelle))
                result.add(getAvgSolldaten().get(i));
        return result;
    }

    public AvgDaten getIstUndSollDatenFürKostenstelleUndPosition(Kostenstelle aKostenstelle, Tue4tigkeit aTue4tigkeit) {
        // An item is kept only if both its cost centre and its activity are equal to the
        // arguments.
        AvgIstDaten result = new AvgIstDaten();

        for (int i = 0; i < getEigenfertigung().size(); i++)
        {
        	if(   getEigenfertigung().get(i).getKostenstelle().equals(aKostenstelle)
        	   && getEigenfertigung().get(i).getTätigkeit().equals(aTue4tigkeit) )
        	{
                result.add(getEigenfertigung().get(i));
        	}
        }

        for (int i = 0; i < getAvgSolldaten().size(); i++)
        {
           	if(   getAvgSolldaten().get(i).getKostenstelle().equals(aKostenstelle)
        	   && getAvgSolldaten().get(i).getTätigkeit().equals(aTue4tigkeit) )
        	{
                result.add(getAvgSolldaten().get(i));
        	}
        }
        
        return result;
    } // getIstUndSollDatenFürKostenstelleUndPosition


    public MsInteger getJahrBerechnen()
    {
        return new MsInteger();
    }

    public MaterialSollDaten getMaterialSolldatenAktiv()
    {
        // Returns the stored target material list without a deletion filter.
        return getMaterialSolldaten();
    }

    public MsInteger getNummerBerechnen()
    {
        return new MsInteger();
    }

    public MsAmount getPreis()
    {
        return null;
    }

    public Fremdkosten getSollFremdkosten()
    {
        // Keeps Fremdkosten items for which isSollFremdkosten is true.
        Fremdkosten result = new Fremdkosten();

        for (int i = 0; i < getFremdkosten().size(); i++)
        {
            if (getFremdkosten().get(i).isSollFremdkosten())
                result.add(getFremdkosten().get(i));
        }
        return result;
    }

    public abstract MsString getTitel();

    /**
     * Imports the [aTop]-XmlElement into this Nachkalkulation.
     */
    public void importData(ImportedData someReferences, XmlElement aTop)
    {
        // Both children are required; activities are processed before materials, and each child
        // entry is handled on its own, so an error caught inside one entry does not stop the rest.
        XmlElement tatten = aTop.getChild("Taetigkeiten");
        XmlElement materialien = aTop.getChild("Materialien");

        for (int i = 0; i < tatten.getChildren().size(); i++)
        {
            createSollIstTätigkeiten(tatten.getChildren().get(i));
        }
        for (int i = 0; i < materialien.getChildren().size(); i++)
        {
            createSollIstMaterialien(materialien.getChildren().get(i));
        }
    }

    public String infoString()
    {
        return super.infoString();
    }

    public boolean isAuftrag()
    {
        return false;
    }

    /**
     * Base implementation sends nothing.
     */
    public void sendMessageAnVerkaufSetIstKosten()
    {
        // NICHTS TUN
    }

    public void toggleStatus()
    {
    }

    public void updateTätigkeitsDatum()
    {
        // Forwards to each actual activity item, including deleted ones.
        for (int i = 0; i < getEigenfertigung().size(); i++)
            getEigenfertigung().get(i).updateTätigkeitsDatum();
    }

    public AvgDaten getAvgSollIstDaten()
    {
        // Target items are added before actual items, and the combined list is then ordered by
        // AvgDaten.sort.
        AvgDaten returnData = new AvgDaten();

        returnData.addAll(getAvgSolldaten());
        returnData.addAll(getEigenfertigung());

        returnData.sort();

        return returnData;

    }

    public FremdkostenIstItem createFremdKostenIstItem(ObjectId anObjectId,
            MsDate aFremdkostenDatum, Bereich bereich) {
        // The new actual item takes its object id, date and Bereich from the arguments; the cast
        // of last() returns the item just added.
        getFremdkosten().add(new FremdkostenIstItem(this,anObjectId,aFremdkostenDatum,bereich));
        return (FremdkostenIstItem) getFremdkosten().last();
    }

    public MsAbstractCollection getMaterialien(MaterialKategorie aKategorie)
    {
        // Base implementation returns a new, empty collection for any category.
        MsAbstractCollection nachkalkulationMaterialien = new MsCollection();
        return nachkalkulationMaterialien;
    }

    public ParameterHashtable getTheDataForAuftragssammelbogen() {
        return new ParameterHashtable();
    }

}
