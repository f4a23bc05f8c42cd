/*
 * Models one line item of a sales offer: its number, description, external number, VAT type,
 * status, revenue group and area, a list of price-quantity entries and a list of dates. A position
 * is created in one of four ways: empty for an existing key, new under an owner with defaults,
 * copied from a template order position or another offer position, or imported from XML. Dialog
 * requests arrive as component-name strings. Each request is handled here, passed to the owning
 * offer returned by getAngebot(), or left to the superclass. The copy/transfer dialog can build
 * template orders or new offers from selected positions, or move positions or whole offers to
 * another customer.
 */
package beltavia.verkauf.komponente;

import beltavia.verkauf.komponente.generated.VerkAngebotsPositionGenerated;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public class VerkAngebotsPosition
       extends VerkAngebotsPositionGenerated
{

  /**
   * Only creates empty value holders and the price-quantity list. There is no parent and no
   * database registration, so the other owner-based constructors call this first and then attach
   * the object.
   */
  public VerkAngebotsPosition()
  { // prototype constructor
    _nummer = new MsInteger();
    _bezeichnung = new MsString();
    _fremdeNummer = new MsString();
    _queryPreisliste = new MsBoolean();
    _queryPreisliste = new MsBoolean();
    initPreiseMengen();
  }


  /**
   * Builds the object for an existing primary key and creates the date list. Unlike the prototype
   * constructor it does not call initPreiseMengen.
   */
  public VerkAngebotsPosition(Integer primaryKey)
  {
    super(primaryKey);
    _nummer = new MsInteger();
    _bezeichnung = new MsString();
    _fremdeNummer = new MsString();
    _termine = new VerkTermine(this);
    _queryPreisliste = new MsBoolean();
  }


  /**
   * The parent must be set before the setters, because getKundeAsParent reads the customer's VAT
   * type through it. The object is added to the database before any value is set. Defaults are the
   * first status, the first revenue group and the first revenue area. Any exception in the try
   * block is only printed, so later steps are skipped and a partly initialized position stays
   * registered.
   */
  public VerkAngebotsPosition(MsObject owner)
  // neue Angebotsposition
  {
    this();
    setParent(owner);
    MsSystem.getDatabase().addObject(this);
    try
    {
      setIsGelöscht(false);
      setUmsatzsteuer(getKundeAsParent().getUmsatzsteuer());
      setStatus(
          Verkauf.getVerkauf().getPosStati().get(0));
      setErlösGruppe(Verkauf.getVerkauf().getErlösGruppen().get(0));
      setErlösBereich(Verkauf.getVerkauf().getErlösBereiche().first());
      // Replaces the list that initPreiseMengen created in the prototype constructor with one
      // owned by this position.
      _preiseMengen = new VerkPreiseMengen(this);
      _beschreibung = new VerkProduktBeschreibung(this);
      _termine = new VerkTermine(this);
      // A new position always starts with exactly one price-quantity entry and one date, which the
      // page data later reads as entry 1 and the first date.
      createNewPreisMenge();
      createNewTermin();
      initNummer();
    }
    catch (Exception ex)
    {
      MsSystem.printStackTrace(ex);
    }
  }


  /**
   * Unlike the new-position constructor there is no try/catch here, and VAT and revenue fields are
   * not set directly; values beyond status are left to copy(from). The fresh date is added after
   * copying, and the calculation update message is built from the source's pre-calculation id.
   */
  public VerkAngebotsPosition(MsObject owner, VerkMusterAuftragsPosition from)
  // import Musterauftragsposition aus einem Musterauftrag
  {
    this();
    setParent(owner);
    MsSystem.getDatabase().addObject(this);
    setIsGelöscht(false);
    setStatus(
        Verkauf.getVerkauf().getPosStati().get(0));

    _termine = new VerkTermine(this);
    _folgePositionen = new VerkFolgePositionen(this);
    setQueryPreisliste(false); // gibt an, ob die Preisliste noch abgefragt werden muss
    copy(from);
    createNewTermin();
    initNummer();
    createNachrichtUpdateKalkulation(from.getVorkalkulationsId());
  }


  /**
   * Chooses the output by type, ignoring case. For "auftragTree" the superclass content goes
   * inside a "Position" node labeled number and object id, for example "3 - " followed by the id.
   * For "updateVorgang" a flat "position" element is built, and kalkulationID is added only when a
   * pre-calculation exists. Every other type goes to the superclass unchanged.
   */
  public void appendAsXmlTo(XmlElement parent, String type)
  {
    if (type.equalsIgnoreCase("auftragTree")) 
    {
      XmlElement thisXml = new XmlElement("Position", getNummer().get() + " - " +
                                          createObjectId().toString());
      parent.addXmlElement(thisXml);
      super.appendAsXmlTo(thisXml, type);
    }
    else if (type.equalsIgnoreCase("updateVorgang"))
    {
      XmlElement position = new XmlElement("position");
      position.addXmlElement("verkaufID",getObjectId().toString());
      position.addXmlElement("nummer", getNummerAsString(true));
      position.addXmlElement("bezeichnung", getBezeichnung());
      if (hasVorkalkulation())
      {
        position.addXmlElement("kalkulationID", getVorkalkulationsId().toString());
      }
      parent.addXmlElement(position);
    }
    else
    {
      super.appendAsXmlTo(parent, type);
    }
  }


  /**
   * Same as the four-argument form with the citation label fixed to "Angebots-Nr.:".
   */
  public void appendAsXmlTo(XmlElement parent,
                            PreisEinheit preisEinheit,
                            String xmlKomponente)
  {
    appendAsXmlTo(parent, preisEinheit, xmlKomponente,"Angebots-Nr.:");
  }


  public XmlElement appendAsXmlTo(XmlElement parent,
                            PreisEinheit preisEinheit,
                            String xmlKomponente,
                            String zitat)
  {
    // The superclass builds the element. The price-quantity list is then appended inside it using
    // this position's VAT type, and the element is returned so callers can extend it.
    XmlElement result = super.appendAsXmlTo(parent,xmlKomponente,zitat);

    getPreiseMengen().appendAsXmlTo(result,preisEinheit,getUmsatzsteuer());
    return result;
  }


  /**
   * The new date is today's date advanced via add by the offer validity from master data. For
   * example, a validity of 30 gives today's date plus 30 units of add. last() is read right after
   * add because the new date sits at the end of the list.
   */
  public VerkTermin createNewTermin()
  {
    getTermine().add(new VerkTermin(this));
    getTermine().last().setDatum(Verkauf.getVerkauf().getTagesDatum()
        .add(Verkauf.getVerkauf().getStammdaten().getAngebotGültigkeit().get()));
    return getTermine().last();
  }


  public XmlElement createXmlForPrintJob(String komponente, XmlMessage msg)
  {
    // Only the offer output dialog builds its XML at offer level, passing the message parameters
    // along. Other print components go to the superclass.
    if (komponente.equalsIgnoreCase("AusgabeDialogAngebotFrame"))
    {
      return getAngebot().createXmlForAngebot(this,msg.getParameter());
    }
    else
    {
      return super.createXmlForPrintJob(komponente, msg);
    }
  }


  public XmlElement documentAsXml(ParameterHashtable parameter)
  {
    return getAngebot().angebotAsXml(parameter,this);
  }


  public VerkAngebot getAngebot()
  {
    // The frame is cast to VerkAngebot, so a frame of any other type throws ClassCastException
    // here.
    return (VerkAngebot) getFrame();
  }


  public VerkFolgePositionen getFolgePositionen()
  {
    return _folgePositionen;
  }


  /**
   * art picks one of the price-quantity entries. The page data reads entries 1, 2 and 3.
   */
  public MsMenge getMenge(int art)
  {
    return getPreisMenge(art).getMenge();
  }


  public String getMengeAsString(int art)
  {
    // Entries 2 and 3 may not exist. In that case an empty string is returned instead of calling
    // getPreisMenge, so menge2 and menge3 show blank. Otherwise only the integer part of the count
    // is returned.
    if (getPreisMengeOrNull(art) == null)
    {
      return "";
    }
    else
    {
      return getPreisMenge(art).getMenge().getAnzahl().vorKommaString();
    }
  }


  public String getNameWährung()
  {
    return getPreis().getWährung().getShortName();
  }


        public ParameterHashtable getNewDataFor(String komponente,
                                                ParameterHashtable parameter)
        {
          MsSystem.println("VerkAngebotsPosition getNewDataFor: "+komponente);

          // Compared with exact case here, while the print-related methods ignore case.
          if (komponente.equals("AusgabeDialogAngebotFrame"))
          {
            return getNewDataForTextbausteine(parameter);
          }
          else
          {
            return super.getNewDataFor(komponente, parameter);
          }
        }


        public ParameterHashtable getNewDataForTextbausteine(ParameterHashtable parameter)
        {
          // The type/key array declares the two keys and their value types before they are filled.
          // The list holds the text modules without defaults, filtered to the offer-specific
          // deviations for this position's frame. It is stored under "alleTextbausteine", with
          // "textbausteine" as the selected-id key.
          ParameterHashtable result = new ParameterHashtable(
            new String[]{"NamedObjectIds","alleTextbausteine",
                         "NamedObjectId","textbausteine"});

          result.putNamedObjectIdsAndId("alleTextbausteine","textbausteine",
            Verkauf.getVerkauf()
                    .getAlleTextbausteineOhneDefault()
                    .getTextbausteineAbweichungFürAngebote(this.getFrame())
                    .asNamedObjectIds());
          return result;
        }


  public MsAmount getPreis(int art)
  {
    return getPreisMenge(art).getPreis();
  }


  public String getPreisAsString(int art)
  {
    // Works like getMengeAsString: an empty string is returned when the entry for art is missing,
    // otherwise the price's toString.
    if (getPreisMengeOrNull(art) == null)
    {
      return "";
    }
    else
    {
      return getPreisMenge(art).getPreis().toString();
    }
  }


  public VerkPreiseMengen getPreiseMengenVonPosition()
  {
    return getPreiseMengen();
  }


  public MsObject getSqlParent()
  {
    return parent();
  }


  /**
   * Only the offer data dialog is served. Any other name is logged as an error and gets an empty
   * table, without falling back to the superclass.
   */
  public ParameterHashtable getThePageDataFor(String komponente)
  {
    MsSystem.println("VerkAngebotsPosition getThePageDataFor: "+komponente);

    if (komponente.equals("VerkaufAngebotsdatenFrame"))
    {
      return getThePageDataForVerkaufAngebotsdaten();
    }
    else
    {
      MsSystem.printError("VerkAngebotsPosition getThePageDataFor: Unknown Dialog :"+komponente);
      return new ParameterHashtable();
    }
  }


  public ParameterHashtable getThePageDataForVerkaufAngebotsdaten()
  {
    // The first price-quantity entry gets its costs initialized lazily. Viewing this page is what
    // creates them when they are still null.
    if (getPreisMenge(1).getKosten() == null)
    {
      getPreisMenge(1).initKosten();
    }
    ParameterHashtable parameter = new ParameterHashtable(
      new String[]{"String","angebotspostitel",
                   "String","fremdeNummer",
                   "NamedObjectIds","umsatzsteuersaetze",
                   "NamedObjectId","umsatzsteuersatz",
                   "Integer","posmenge",
                   "String","menge2",
                   "String","menge3",
                   "Amount","angebotspospreis",
                   "String","preis2",
                   "String","preis3",
                   "Datum","zugesagtesLieferdatum",
                   "NamedObjectIds","erloesbereiche",
                   "NamedObjectId","erloesbereich",
                   "NamedObjectIds","erloesgruppen",
                   "NamedObjectId","erloesgruppe",
                   "NamedObjectId","preismenge",
                   "ObjectId","vorkalkulation",
                   "Boolean", "hasProdVar",
                   "String", "prodVarInfo",
                   "String", "kostenInfo"
    });

    parameter.putString("angebotspostitel",getBezeichnung());
    parameter.putString("fremdeNummer",getFremdeNummer());
    parameter.putNamedObjectIds("umsatzsteuersaetze",
                                Verkauf.getVerkauf().getUmsatzsteuerArten().asNamedObjectIds());
    parameter.putNamedObjectId("umsatzsteuersatz",getUmsatzsteuer().asNamedObjectId());
    // Only the first entry's quantity and price are editable values. Entries 2 and 3 are passed as
    // display strings.
    parameter.putInteger("posmenge",queryGetMenge());
    parameter.putString("menge2",getMengeAsString(2));
    parameter.putString("menge3",getMengeAsString(3));
    parameter.putAmount("angebotspospreis",getPreis(1));
    parameter.putString("preis2",getPreisAsString(2));
    parameter.putString("preis3",getPreisAsString(3));
    // The first date in the list serves as the promised delivery date.
    // storeThePageDataForVerkaufAngebotsdaten writes back to the same entry.
    parameter.putDatum("zugesagtesLieferdatum",getTermine().first().getDatum());
    parameter.putNamedObjectIds("erloesbereiche",Verkauf.getVerkauf().getErlösBereiche().asNamedObjectIds());
    parameter.putNamedObjectId("erloesbereich",getErlösBereich().asNamedObjectId());
    // The revenue group choices are limited to groups of the currently set revenue area, so
    // changing the area changes this list.
    parameter.putNamedObjectIds("erloesgruppen",
                                Verkauf.getVerkauf().getErlösGruppen(getErlösBereich()).asNamedObjectIds());
    parameter.putNamedObjectId("erloesgruppe",getErlösGruppe().asNamedObjectId());

    parameter.putObjectId("vorkalkulation",queryGetVorkalkulationsId());
    parameter.putBoolean("hasProdVar",hasProdVars());
    parameter.putString("kostenInfo",getKostenInfo());
    parameter.putString("prodVarInfo",getProdVarInfo());

    return parameter;
  }


  /**
   * Alias that returns the same page as the offer data dialog.
   */
  public ParameterHashtable getThePageDataForVerkaufDaten()
  {
    return getThePageDataForVerkaufAngebotsdaten();
  }


  public ParameterHashtable getThePrintDataFor(String print,
                                               ParameterHashtable parameter)
  {
    return super.getThePrintDataFor(print,parameter);
  }


  public String infoString()
  {
    return getBezeichnung().get();
  }


  public void initAusgangsPosition()
  {
    _ausgangsPosition = new VerkAnfragePosition(this);
  }


  public void initBeschreibung()
  {
    _beschreibung = new VerkProduktBeschreibung(this);
  }

  
  /**
   * Loads the VAT type, the origin position and the follow-up positions that hang off this
   * position.
   */
  public void loadAll()
  {
    getUmsatzsteuer().loadAll();
    getAusgangsPosition().loadAll();
    getFolgePositionen().loadAll();
  }

  
  /**
   * Builds a prototype position and prints it. No parent or database registration is involved.
   */
  public static void main(String args[])
  {
    VerkAngebotsPosition dummy = new VerkAngebotsPosition();
    System.out.println("Dummy: "+dummy.toString());
  }

  
  void newMethod()
  {
  }


  public ParameterHashtable storeThePageDataFor(String komponente,
                                                ParameterHashtable parameter)
  {
    // Only the offer data dialog can store data, matched ignoring case. Any other name stores
    // nothing and returns an empty answer.
    if (komponente.equalsIgnoreCase("VerkaufAngebotsdatenFrame"))
    {
      return storeThePageDataForVerkaufAngebotsdaten(parameter);
    }
    else
    {
      return new ParameterHashtable();
    }
  }


  /**
   * Reads back the keys produced by getThePageDataForVerkaufAngebotsdaten. Only the first entry's
   * quantity and price are written, so menge2/3 and preis2/3 are not stored here. The first price
   * entry, the first date and the position are each persisted separately, because changes to the
   * child objects are written through their own updateDatabase calls.
   */
  public ParameterHashtable storeThePageDataForVerkaufAngebotsdaten(ParameterHashtable parameter)
  {
    setBezeichnung(parameter.getString("angebotspostitel"));
    setFremdeNummer(parameter.getString("fremdeNummer"));
    setUmsatzsteuer((UmsatzsteuerArt) parameter.getTheObjectFromNamedObjectId("umsatzsteuersatz"));
    setMenge(parameter.getInteger("posmenge"));
    setPreis(parameter.getAmount("angebotspospreis"));
    getTermine().first().setDatum(parameter.getDatum("zugesagtesLieferdatum"));
    setErlösGruppe((VerkErluf6sGruppe) parameter.getTheObjectFromNamedObjectId("erloesgruppe"));
    setErlösBereich((VerkErluf6sBereich) parameter.getTheObjectFromNamedObjectId("erloesbereich"));

    getPreisMenge(1).updateDatabase();
    getTermine().first().updateDatabase();

    updateDatabase();

    return createAnswerForStoreThePageDataFor("Angebotsdaten");
  }


  /**
   * Builds the row text for each list, with cells separated by "|". For example,
   * "ListeAngebotsPositionen" yields eight cells in this order: customer name, offer validity,
   * first date, integer part of the quantity, number, date, description and price. Unknown lists
   * fall back to the superclass.
   */
  public String tableName(String komponente)
  {
    if (komponente.equals("Angebotsdaten"))
    {
     return tableShortName();
    }
    else if (komponente.equals("Angebote"))
    {
      return getÜbernahmeStatus()+"|"+getAngebot().isGültigAsString()+"|"+tableNamePreis();
    }
    else if (komponente.equals("KundenauswahlAngebote"))
    {
      return getÜbernahmeStatus()+"|"+getAngebot().isGültigAsString()+"|"+tableNameUmsatzSteuer();
    } 
    else if (komponente.equals("AktuellePositionen"))
    {
      return getNummerAsString()+" "+getBezeichnung();
    } 
    else if (komponente.equals("ListeAngebotsPositionen"))
    {
      return getKunde().getName()+"|"+getAngebot().isGültigAsString()+"|"+
             getTermine().first().getDatum()+"|"+getMenge().getAnzahl().vorKommaString()+"|"+
             getNummerAsString()+"|"+getDatum()+"|"+getBezeichnung()+"|"+getPreis();
    } 
    else
    {
      return super.tableName(komponente);      
    }
  }


    public MsAbstractCollection getListenObject()
    {
        return Verkauf.getVerkauf().getAlleAngebotsPositionen();
    }


    public void createTermineForImport(XmlElement ofXml)
    {
        // The XML argument is not read. One date is created from a copy of the position's own
        // date, so the two do not share a date object.
        getTermine().add(new VerkTermin(this,getDatum().copy()));
    }

    /**
     * Order matters here. The superclass reads the fields first, then the object is registered,
     * given a date and the first status, and its price list is reset before the "preisemengen"
     * child is imported. Entries are then renumbered 1..n and saved, so three imported entries get
     * positions 1, 2 and 3. The position is added to its offer only at the end.
     */
    public void importData(ImportedData itemIds,XmlElement data)
    {
        super.importData(itemIds,data);
        MsSystem.getDatabase().addObject(this);
        createTermineForImport(data);
        setStatus(
                Verkauf.getVerkauf().getPosStati().get(0));
        initPreiseMengen();
        getPreiseMengen().importData(this,itemIds,data.getChild("preisemengen"));
        for (int i = 0; i < getPreiseMengen().size(); i++)
        {
            getPreiseMengen().get(i).setPosition(i+1);
            getPreiseMengen().get(i).updateDatabase();
        }
        getAngebot().getPositionen().add(this);
    }


    public ParameterHashtable createNewObject(XmlMessage request)
    {
        // New objects from the offer data dialog are created by the offer, not by the position.
        String komponente = request.getDialog();
        if (komponente.equals("VerkaufAngebotsdatenFrame"))
        {
            return getAngebot().createNewObject(request);
        }
        else
        {
            return super.createNewObject(request);
        }
    }


    public ParameterHashtable deleteObject(XmlMessage request)
    {
        // Both the customer selection dialog and the offer data dialog delete through the offer.
        // Other dialogs go to the superclass.
        String komponente = request.getDialog();
        if (komponente.equals("VerkaufKundenauswahlFrame"))
        { 
            return getAngebot().deleteObject(request);
        }
        else if (komponente.equals("VerkaufAngebotsdatenFrame"))
        { 
            return getAngebot().deleteObject(request);
        }
        else
        {
            return super.deleteObject(request);
        }
    }


    /**
     * Routes six dialog names to the offer, the sales module, this position or its frame, and all
     * others to the superclass. The client name is passed on only where the target needs it.
     */
    public ParameterHashtable getTheDataFor(String komponente,
                                            String clientIPName)
    {
        MsSystem.println("VerkAngebotsPosition getTheDataFor: "+komponente);

        if (komponente.equals("VerkaufAngebotsdatenFrame"))
        {
            return getAngebot().getTheDataForVerkaufAngebotsdaten(clientIPName,this);
        }
        else if (komponente.equals("PreisgestaltungAuflagenReihenfolgeFrame"))
        {
            return getTheDataForPreisgestaltungAuflagenReihenfolge();
        }
        else if (komponente.equals("QuicktexteUebernehmenFrame"))
        {
            return Verkauf.getVerkauf().getTheDataForQuicktexteUebernehmen();
        }
        else if (komponente.equals("VerkaufAngebotspositionKopierenOderTransferierenFrame"))
        {
            return getAngebot().getTheDataForVerkaufAngebotspositionKopierenOderTransferieren(this);
        }
        else if (komponente.equals("AusgabeDialogAngebotFrame"))
        {
            return getAngebot().getTheDataForAusgabeDialogAngebot();
        }
        else if (komponente.equals("VerkTextbausteineAbweichungBearbeitenFrame"))
        {
            return getFrame().getTheDataForTextbausteineAbweichungBearbeiten();
        }
        else
        {
            return super.getTheDataFor(komponente,clientIPName);
        }
    }


    public boolean hasAusgangsPositionOld()
    {
        if ((getAusgangsPosition() != null) &&
            (!getAusgangsPosition().equals("")))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

  public String getPrintJobBetreff(String components,ParameterHashtable parameter)
  {
    if (components.equalsIgnoreCase("AusgabeDialogAngebotFrame"))
    {
      // The offer builds the subject line. Whether further reference objects exist, meaning
      // whether the list is empty, selects its form.
      return getAngebot().getPrintJobBetreff(getPrintJobWeitereBezugsObjekte(components,parameter).isEmpty());
    }
    else
    {
      return super.getPrintJobBetreff(components,parameter);
    }
  }


  public String getPrintJobKunde(String components)
  {
    // For the offer output dialog the print job's customer is this position's customer name.
    if (components.equalsIgnoreCase("AusgabeDialogAngebotFrame"))
    {
      return getKunde().getName().get();
    }
    else
    {
      return super.getPrintJobKunde(components);
    }
  }


    public VerkPreisMenge createNewPreisMengeOld()
    {
        getPreiseMengen().add(new VerkPreisMenge(this));
        getPreiseMengen().last().setPosition(1);

        return getPreiseMengen().last();
    }


    public MsMenge getMenge1()
    {
        return getMenge(1);
    }


    public XmlElement getChildsAsXml()
    {
        // The root node is labeled with the position number and the offer's object id, and the
        // whole offer is appended beneath it.
        XmlElement xml = new XmlElement("Angebot",getNummerAsString() + " - " +
                                        getAngebot().createObjectId().toString());
        getAngebot().appendAsXmlTo(xml);
        return xml;
    }


    /**
     * Same steps as the template-order copy constructor, with another offer position as the source
     * of copy(from) and of the pre-calculation id.
     */
    public VerkAngebotsPosition(MsObject owner, VerkAngebotsPosition from)
    // import Angebotsposition aus einem anderen Angebot
    {
      this();
      setParent(owner);
      MsSystem.getDatabase().addObject(this);
      setIsGelöscht(false);
      setStatus(
              Verkauf.getVerkauf().getPosStati().get(0));

      _termine = new VerkTermine(this);
      _folgePositionen = new VerkFolgePositionen(this);
      setQueryPreisliste(false); // gibt an, ob die Preisliste noch abgefragt werden muss
      copy(from);
      createNewTermin();
      initNummer();
      createNachrichtUpdateKalkulation(from.getVorkalkulationsId());
    }


    /**
     * Store requests are split between the offer, this position's own handlers and, for unknown
     * names, the two-argument storeTheDataFor overload.
     */
    public void storeTheDataFor(String komponente,
                                String clientIPName,
                                ParameterHashtable parameter)
    {
        MsSystem.println("VerkAngebotsPosition storeTheData: "+komponente);


        if (komponente.equals("VerkaufAngebotsdatenFrame"))
        {
            getAngebot().storeTheDataForVerkaufAngebotsdaten(parameter);
        }
        else if (komponente.equals("AusgabeDialogAngebotFrame"))
        {
            getAngebot().storeTheDataForAusgabeDialog(parameter);
        }
        else if (komponente.equals("AuftragspositionEigenschaftenKennzeichnungFrame"))
        {
            storeTheDataForAuftragspositionEigenschaftenKennzeichnung(parameter);
        }
        else if (komponente.equals("VerkaufAngebotspositionKopierenOderTransferierenFrame"))
        {
            storeTheDataForVerkaufAngebotspositionKopierenOderTransferieren(clientIPName,parameter);
        }
        else
        {
            storeTheDataFor(komponente,parameter);
        }
    }


    public void storeTheDataFor(XmlMessage message)
    {
        // Unpacks dialog name, client and parameters from the message.
        storeTheDataFor(message.getDialog(),message.getClient(),message.getParameter());
    }


    /**
     * With no selected positions the method returns early, and the client's searched object is
     * left unchanged. The flags musterauftrag, kopieren and transferieren are checked
     * independently, so several actions can run in one call. result holds the offer from the last
     * copy or transfer branch that ran.
     */
    public void storeTheDataForVerkaufAngebotspositionKopierenOderTransferieren(String clientIPName,
                                                                                ParameterHashtable parameter)
    {
        MsCollection vonPositionen = parameter.getTheObjectsFromNamedObjectIds("aktuellePositionen");

        if (vonPositionen.isEmpty())
        { 
            return;
        } 

        VerkKunde zuKunde = (VerkKunde) parameter.getTheObjectFromNamedObjectId("einKunde");

        VerkAngebot result = null;

        Mitarbeiter user = Teamwork.getTeamwork().getFirma()
                .searchMitarbeiter(Verkauf.getVerkauf().getUserID(clientIPName));

        // Each selected position is copied into a single new template order created for the
        // current user.
        if(parameter.getBoolean("musterauftrag").get())
        {
            VerkMusterAuftrag musterAuftrag = Verkauf.getVerkauf().getMusterAufträge().newItem(user);

            for (int i=0; i < vonPositionen.size();i++)
            { 
                VerkAngebotsPosition vonPosition = (VerkAngebotsPosition) vonPositionen.get(i);

                musterAuftrag.getPositionen().newItem(vonPosition);
            }
        }

        if (parameter.getBoolean("kopieren").get())
        {
            // Copies go into one new offer for the target customer, and the source positions stay
            // where they are.
            result = zuKunde.getAngebote().newItem(user);

            for (int i=0; i < vonPositionen.size();i++)
            { 
                VerkAngebotsPosition vonPosition = (VerkAngebotsPosition) vonPositionen.get(i);
                result.getPositionen().newItem(vonPosition);
            }
        }

        if(parameter.getBoolean("transferieren").get())
        {
            result = getAngebot();
            // Whether the whole offer moves is decided by comparing counts. Suppose the offer has
            // 3 positions: selecting 2 moves them into a new offer for the target customer, while
            // selecting 3 moves the offer itself.
            if(result.getPositionen().size() != vonPositionen.size())
            {
                result = zuKunde.getAngebote().newItem(result);
                for (int i=0; i < vonPositionen.size();i++)
                { 
                    VerkAngebotsPosition vonPosition = (VerkAngebotsPosition) vonPositionen.get(i);
                    // Each moved position is removed from its old offer, added to the new one,
                    // reparented and saved, so it belongs to exactly one offer.
                    vonPosition.getAngebot().getPositionen().remove(vonPosition);
                    result.getPositionen().add(vonPosition);
                    vonPosition.setParent(result);
                    vonPosition.updateDatabase();
                }
            } 
            else
            { 
                // komplettes Angebot wird transferiert.
                (result.getKunde().getAngebote()).remove(result);
                (zuKunde.getAngebote()).add(result);
                // The moved offer is reparented to the target customer's Vorgänge, and its address
                // and contact are reinitialized for the new customer before saving.
                result.setParent(zuKunde.getVorgänge());
                result.initAnschrift();
                result.initAnsprechPartner();
                result.updateDatabase();
            } 
        }

        // The client jumps to the target customer and result only when asked to and when no
        // template order was made. If neither kopieren nor transferieren ran, result is still
        // null. Otherwise the client stays on the current offer.
        if (parameter.getBoolean("queryJumpTo").get() && !parameter.getBoolean("musterauftrag").get())
        { 
            Verkauf.getVerkauf().setKundeFor(clientIPName,zuKunde);
            Verkauf.getVerkauf().setSearchedObjectFor(clientIPName,result);
        } 
        else
        { 
            Verkauf.getVerkauf().setSearchedObjectFor(clientIPName,getAngebot());
        }
    }

  public NamedObjectIds getPrintJobWeitereBezugsObjekte(String komponente,ParameterHashtable parameter)
  {
    if (komponente.equalsIgnoreCase("AusgabeDialogAngebotFrame"))
    {
      // Further reference objects for offer printing are gathered from the customer's offer list
      // relative to this position.
      return getKunde().getAngebote().getPrintJobWeitereBezugsObjekte(this,parameter);
    }
    else
    {
      return super.getPrintJobWeitereBezugsObjekte(komponente,parameter);
    }
  }
}
