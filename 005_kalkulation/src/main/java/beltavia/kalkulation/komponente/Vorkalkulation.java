/*
 * Vorkalkulation holds the Varianten that are calculated for one order position and works out
 * their costs. For the Verkauf component it answers with Soll-Kosten as XML, either for a named
 * Variante or for the cheapest one. For the dialogs it fills, reloads and stores frame data,
 * choosing the branch by frame name. Requests to Verkauf go out through sendRequestAndWait, and
 * the answers are applied by the in_ methods, which set the Auflage, the titles and usedVarianten.
 * The fields selectedVariante, selectedKomponente and kostenParameter carry state from one dialog
 * call to the next, so a store call often has to come before the matching getTheDataFor call.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorkalkulationGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The Varianten list itself lives in the generated superclass. Most methods here loop over
 * getVarianten() by index, so the list order decides the cost columns and the variant names
 * numbered Eins to Fünf.
 */
public class Vorkalkulation extends VorkalkulationGenerated
{
  /**
   * Set by copyVariante and storeTheDataForProduktionsvariantenAuswahlMusterkalkulation.
   * getTheDataForMusterUebernehmen calls through it, so one of those two methods has to run first.
   */
  protected Variante selectedVariante;
  /**
   * When this is null, getTheDataForProduktionsvarianten leaves the selection to the list.
   * Otherwise that method puts this component forward as the selected entry.
   */
  protected AbstractKomponente selectedKomponente;

  /**
   * Created lazily by queryInitKostenParameter or replaced by
   * getNewDataForKostenueberblickVariante. createKostenVariantenAsXml overwrites its Auflage once
   * per variant, so after that call it holds the Auflage of the last variant.
   */
  protected KostenParameter kostenParameter;
  /**
   * Sent as verkaufId by storeTheDataForKalkulationsvarianteZuordnen. Until setPreisMenge is
   * called it stays null, and an empty string is sent.
   */
  protected ObjectId preisMenge;
  /**
   * Makes release run at most once per object.
   */
  protected boolean queryReleased = false;

  //id aus dem Verkauf
  protected ObjectIds usedVarianten;

  /**
   * Plain construction, with no parent and no database registration. main uses this constructor.
   */
  public Vorkalkulation()
  {
    super();
  }

  public Vorkalkulation(Integer id)
  {
    super(id);
  }

  /**
   * Each constructor below that takes a parent chains through this one. The parent is set before
   * the object is added to the Kalkulation database.
   */
  public Vorkalkulation(MsObject parent)
  {
    this();
    setParent(parent);
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }

  /**
   * Fills the order data on top of the registered object. The Auftrag id and the customer
   * properties are set the same way in the shorter constructors.
   */
  public Vorkalkulation(MsObject parent, MsBoolean queryMusterkalkulation, ObjectId id, MsString titel, MsString akten_nummer, MsDate datum, MsInteger auflage, KundenKalkEigenschaften eigenschaften)
  {
    this(parent);
    setQueryMusterkalkulation(queryMusterkalkulation);
    setAuftrag(id);
    setTitel(titel);
    setNummer(akten_nummer);
    setAuflage(auflage);
    setKundenKalkEigenschaften(eigenschaften);
  }

  /**
   * Sets only the Auftrag and the customer properties. The Auflage, titles and flags keep their
   * generated defaults.
   */
  public Vorkalkulation(MsObject parent, ObjectId id, KundenKalkEigenschaften eigenschaften)
  {
    this(parent);
    setAuftrag(id);
    setKundenKalkEigenschaften(eigenschaften);
  }

  /**
   * Konstruktor für den Import
   * @param parent
   * @param id
   * @param auflage
   */
  public Vorkalkulation(MsObject parent,ObjectId id, MsInteger auflage, KundenKalkEigenschaften eigenschaften)
  {
    // The Auflage comes from the import data here, where the other short constructor leaves it at
    // its default.
    this(parent);
    setAuftrag(id);
    setAuflage(auflage);
    setKundenKalkEigenschaften(eigenschaften);
  }

// **********************************************************************************************************
// *** Methoden *** Methoden *** Methoden *** Methoden *** Methoden *** Methoden *** Methoden *** Methoden ***
// **********************************************************************************************************

  public XmlElement answerCreateAsXml()
  {
    // Reports this object's own id together with the id of its order position.
    XmlElement result = new XmlElement("kalkulation");
    result.addXmlElement("kalkulationId", getObjectId().infoString());
    result.addXmlElement("auftragsposition", getAuftrag().infoString());
    return result;
  }

  /**
   * Unlike answerCreateAsXml, the reported kalkulationId comes from createObjectId() instead of
   * getObjectId().
   */
  public XmlElement answerCreateKalkulationFuerArtikel(ObjectId artikelId)
  {
    XmlElement result = new XmlElement("kalkulation");
    result.addXmlElement("artikel",artikelId.infoString());
    result.addXmlElement("kalkulationId", createObjectId().infoString());
    return result;

  }

  /**
   * Built the same way as the article answer, with the order position in place of the article.
   */
  public XmlElement answerCreateKalkulationFuerMusterauftrag(ObjectId auftragsId)
  {
    XmlElement result = new XmlElement("kalkulation");
    result.addXmlElement("auftragsposition",auftragsId.infoString());
    result.addXmlElement("kalkulationId", createObjectId().infoString());
    return result;
  }

  /**
   * Kalkulation:getSollKostenFuerVerkauf(variante|queryGuenstigsteKosten verkpreismengeID auflage)
   * prueft nur indirekt unter allen varianten.
   * @param data
   * @return
   */

  public XmlElement answerGetSollKostenFuerVerkauf(XmlElement data)
  {
    // Runs first so that an empty Einzelblatt variant at position 0 is removed before the empty
    // check and before the cheapest variant is searched.
    queryCorrectVarianten();
    // Passed to every calcAlleKosten call in this method, so all cost parts are computed for the
    // answer.
    boolean allesAusrechnen = true;
    XmlElement res = null;
    ObjectId verkId = new ObjectId(data.getChild("verkpreismengeID").getText());

    // With no variants left, the caller gets the skeleton from getDefaultKostenAsXmlFuerVerkauf,
    // where only verkID is filled.
    if (getVarianten().isEmpty())
    {
      return getDefaultKostenAsXmlFuerVerkauf(verkId);
    }

    KostenParameter parameter = new KostenParameter();
    try
    {
      // The Auflage is read inside the try block. If it is missing or unreadable, the catch below
      // answers with the default skeleton.
      parameter.setAuflage(data.queryGetFixedDecimal("auflage").getAsMsInteger().get());
      // Only the exact text "true" selects the cheapest variant. Any other value means a named
      // variant is wanted.
      if (data.getValue("queryGuenstigsteKosten").equals("true"))
      {
        res = getKostenFürGünstigteVariante(parameter,allesAusrechnen).getKostenAsXmlFuerVerkauf(verkId, true);
      }
      else
      {
        // The object is looked up across the whole Kalkulation. The indexOf check then makes sure
        // it belongs to this Vorkalkulation before its costs are used.
        Variante var = (Variante) Kalkulation.getInstance().getTheObject(data.getValue("variante"));
        if (getVarianten().indexOf(var) >=0)
        {
          // The last argument of getKostenAsXmlFuerVerkauf is false here and true in the two
          // branches that pick the cheapest variant.
          KostenFufcrVariante sk = new KostenFufcrVariante(this, var, parameter);
          sk.setKostenItem(var.calcAlleKosten(parameter,allesAusrechnen));
          res = sk.getKostenAsXmlFuerVerkauf(verkId, false);
        }
        else
        {
          //falls eine Variante nicht aus diesem Auftrag !!!
          res = getKostenFürGünstigteVariante(parameter,allesAusrechnen).getKostenAsXmlFuerVerkauf(verkId, true);
        }
      }
    }
    catch (Exception e)
    {
     // Any failure in the block above, including a cast or lookup error, yields the empty default
     // answer instead of an exception.
     MsSystem.printStackTrace(e,"answerGetSollKostenFuerVerkauf");
     res = getDefaultKostenAsXmlFuerVerkauf(verkId);
    }
    return res;
}

/**
  KalkulationApp:getSollKostenFuerVerkaufArtikel(verkpreismengeID variante|queryLetzteVariante auflage)
  Variante
 */

  public XmlElement answerGetSollKostenFuerVerkaufArtikel(XmlElement data)
  {
    // There is no try block in this method, so a missing child or a failed lookup throws to the
    // caller.
    ObjectId verkId = new ObjectId(data.getChild("verkpreismengeID").getText());

    // With no variants, an empty KostenFufcrVariante bound only to this object produces the
    // answer.
    if (getVarianten().isEmpty())
    {
      //default
      KostenFufcrVariante sk = new KostenFufcrVariante(this);
      return sk.getKostenAsXmlFuerVerkauf(verkId, false);
    }

    // The last variant in the list is the default choice.
    Variante var = getVarianten().last();


    KostenParameter parameter = new KostenParameter();

    parameter.setAuflage(
        data.queryGetFixedDecimal("auflage").getAsMsInteger().get()
    );

    // Only the exact text "false" switches to the variant named in the request. Any other text
    // keeps the last variant.
    if (data.getChild("queryLetzteVariante").getText().equals("false"))
    {
      var = (Variante) Kalkulation.getInstance().getTheObject(data.getChild("variante").getText());
    }

    KostenFufcrVariante sk = new KostenFufcrVariante(this, var, parameter);
    // Uses the one-argument calcAlleKosten. The allesAusrechnen flag from
    // answerGetSollKostenFuerVerkauf is not passed here.
    sk.setKostenItem(var.calcAlleKosten(parameter));

    return sk.getKostenAsXmlFuerVerkauf(verkId, false);
  }

  /**
   * Writes output only for objects whose Auftrag carries a vorläufige id. importData sets such an
   * id, so in practice this covers objects created by the import.
   */
  public void appendImportedItemsAsXmlTo(XmlElement parent)
  {
    if (getAuftrag().isVorläufigeId()) // Import von Verkauf behelf
    {
      XmlElement kalk = parent.appendXmlElement("kalkulation");
      // The position is written through asOldId, while the Vorkalkulation id uses plain toString.
      kalk.addXmlElement("Position", getAuftrag().asOldId());
      kalk.addXmlElement("Vorkalkulation", getObjectId().toString());
      XmlElement vst = new XmlElement("Varianten");
      kalk.addXmlElement(vst);

      // Each variant appends its own imported items under the shared Varianten element, in list
      // order.
      for (int i=0; i<getVarianten().size();i++)
      {
        getVarianten().get(i).appendImportedItemsAsXmlTo(vst);
      }


    }

  }

  //übermittle alle kopierten Objekt-IDs
  public XmlElement copyAndAppendAsXmlTo(XmlElement parent, XmlElement data)
  {
    // The copy is placed under this object's parent. The customer, the position and the number are
    // then taken from the request data.
    Vorkalkulation vk = (Vorkalkulation)createCopy(this,data.queryGetString("nummer"));
    vk.setParent(parent());

    vk.setKundenKalkEigenschaften((KundenKalkEigenschaften) Kalkulation.getKalkulation().getTheObject(data.queryGetObjectId("kunde")));
    vk.setAuftrag(data.queryGetObjectId("positionID"));
    // Needed even though createCopy already received the number. createCopy calls copyFrom
    // afterwards, and copyFrom replaces the number with a copy of the source number, so this line
    // restores the requested one.
    vk.setNummer(data.queryGetString("nummer"));

    // Passes the source list so that old and new variant ids can be paired.
    vk.copyAndAppendTheCopyAsXmlTo(parent, getVarianten());

    return parent;
  }

  /**
   * @param parent
   * @param pVarianten
   */
  public void copyAndAppendTheCopyAsXmlTo(XmlElement parent,Varianten pVarianten)
  {
    // Pairs entries by index. pVarianten must hold at least as many entries as this object's list.
    // In copyAndAppendAsXmlTo it is the source list the copy was filled from.
    parent.addXmlElement("neueVorkalkulation", getObjectId().infoString());

    XmlElement varianten = new XmlElement("varianten");
    parent.addXmlElement(varianten);

    for (int i=0;i<getVarianten().size();i++)
    {
      XmlElement var = new XmlElement("variante");
      varianten.addXmlElement(var);
      // Each variante element gets an alt entry with the source id and a neu entry with the copy's
      // id at the same position.
      var.addXmlElement("alt", pVarianten.get(i).getObjectId().toString());
      var.addXmlElement("neu", getVarianten().get(i).getObjectId().toString());
    }

  }

  /**
   * Diese Methode erzeugt nicht den Auftrag.
   */

  public void copyFrom(MsObject source)
  {
    // The source must be a Vorkalkulation, or the cast throws.
    Vorkalkulation sourceVorkalkulation = (Vorkalkulation) source;
    // The source variants are deep-copied with this object as owner, so the copies belong to the
    // new Vorkalkulation.
    getVarianten().fillFrom(sourceVorkalkulation.getVarianten().deepCopy(this));

    //andere Eigenschaften uebernehmen
    setKundenKalkEigenschaften(sourceVorkalkulation.getKundenKalkEigenschaften());
    setAuflage(sourceVorkalkulation.getAuflage().createCopy());
    setQueryMusterkalkulation(sourceVorkalkulation.getQueryMusterkalkulation().createCopy());
    setNummer(sourceVorkalkulation.getNummer().createCopy());
    setTitel(sourceVorkalkulation.getTitel().createCopy());
  }

  /**
   * The copy becomes the selected variant, and its Leitkomponente becomes the selected component.
   * The component list then opens on the copy.
   */
  public void copyVariante(Variante original)
  {
     Variante kopie = (Variante) original.createCopy(this);
    selectedVariante = kopie;
    selectedKomponente = selectedVariante.getKalkulation().getLeitkomponente();

    // Prefixes the title. A variant titled "Offset" becomes "Kopie von Offset".
    kopie.setTitel(new StringBuffer("Kopie von ").append(kopie.getTitel()).toString());

    // Appended at the end, so existing variants keep their index and their cost column.
    getVarianten().add(kopie);
  }

  /**
   * Steps run in this order: the new object is registered in the database and in the copy pool, it
   * gets the number, and copyFrom fills it from this object. copyFrom overwrites the number set
   * just before.
   */
  public MsAbstractObject createCopy(Vorkalkulation parent,MsString nummer)
  {
    Vorkalkulation vorkalk =
        (Vorkalkulation) createCopyOfTheObject(parent);

    MsSystem.getDatabase().addObject(vorkalk);
    MsSystem.getCopyPool().addObjects(this, vorkalk);

    vorkalk.setNummer(nummer);

    vorkalk.copyFrom(this);

    //Notizen übernehmen
    getNotizen().deepCopy(vorkalk);

    return vorkalk;
  }

  /**
   * Builds one KostenItem per Auflage step. The step values and the flags come from the dialog
   * table, and each item holds one amount per variant.
   */
  public KostenItems createKosten(ParameterHashtable data)
  {
    debugNochmalÜberprüfen();
    KostenParameter parameter = createKostenParameter(data);
    KostenItems result = new KostenItems();
    int startAuflage = data.getInteger("startauflage").get();
    int endAuflage = data.getInteger("endauflage").get();
    int schrittZahl = data.getInteger("schrittzahl").get();

    NamedObjectId id = (NamedObjectId) data.getNamedObjectId("kostendarstellung");
    // The divisor defaults to 1000. Only a kostendarstellung with id 2 switches it to 1.
    int teiler = 1000;
    if (id.getObjectId().getIdAsInt()==2)
    {
      teiler = 1;
    }
    // Steps from startauflage up to and including endauflage, so with 1000, 2000 and 1000 there
    // are two rows, for 1000 and 2000. A schrittzahl of zero or less yields no rows.
    for (int i=startAuflage; schrittZahl>0 && i<=endAuflage;i+=schrittZahl)
    {
      // The same parameter object is changed on every step. This works because createKostenItem
      // copies the Auflage into its item right away.
      parameter.setAuflage(i);
      result.add(createKostenItem(teiler,parameter));
    }
    return result;
  }

  /**
   * The amounts are added in variant order, so amount i belongs to variant i, the same order used
   * by the variant names numbered Eins to Fünf.
   */
  public KostenItem createKostenItem(int teiler, KostenParameter parameter)
  {
    KostenItem result = new KostenItem();
    result.setAuflage(parameter.getAuflage());
    for (int i=0;i<getVarianten().size();i++)
    {
      // Each variant's calcKosten result is scaled with teiler and the current Auflage through
      // mulDiv.
      result.getAmounts().add(getVarianten().get(i).calcKosten(parameter).mulDiv(teiler,parameter.getAuflage()));
    }
    return result;
  }

  /**
   * The Auflage is taken only when the table declares an auflage key. The analysis table has no
   * such key, and there createKosten sets the Auflage per step instead.
   */
  public KostenParameter createKostenParameter( ParameterHashtable data)
  {
    KostenParameter parameter = new KostenParameter();
    if (data.getDescription().containsKey("auflage"))
    {
      parameter.setAuflage(data.getInteger("auflage").get());
    }

    // The four flags are read without a presence check, so each table passed here declares them.
    parameter.setQueryErsterStundensatz(data.getBoolean("ersterStundensatz").get());
    parameter.setQueryMaterialaufschlag(data.getBoolean("materialMitAufschlag").get());
    parameter.setQueryTagespreis(data.getBoolean("materialTagespreis").get());
    parameter.setQueryMindestPapiermenge(data.getBoolean("queryMindestmenge").get());

    return parameter;
  }

  /**
   * Prices each variant at its own Auflage, not at the Auflage of this object, and renders the
   * result as an overview element.
   */
  public XmlElement createKostenVariantenAsXml()
  {
    AvgKostenItemsVarianten varianten = new AvgKostenItemsVarianten(this);
    // Creates the shared parameter only if none exists. Values already set through
    // getNewDataForKostenueberblickVariante are kept, apart from the Auflage changed in the loop.
    queryInitKostenParameter();
    varianten.setKostenParameter(kostenParameter);
    for (int i=0; i<getVarianten().size();i++)
    {
      kostenParameter.setAuflage(getVarianten().get(i).getAuflage().get());
      varianten.addKosten(getVarianten().get(i),getVarianten().get(i).calcKostenFürBereiche(kostenParameter));
    }
    XmlElement result = new XmlElement("KostenueberblickVarianten","Varianten");
    varianten.appendKostenAsXmlTo(result);
    return result;
  }

  /**
   * Picks the cheapest variant without computing every cost part. Like
   * getKostenFürGünstigteVariante, it needs at least one variant.
   */
  public KostenFufcrVariante createSollKostenFuerVerkauf(int men)
  {
    KostenParameter kp = new KostenParameter();
    kp.setAuflage(men);
    return getKostenFürGünstigteVariante(kp,false);
  }

  /**
   * Variante erzeugen und Produktgruppe setzen
   * @param druckverfahren
   * @param produkt Produktgruppe
   * @return
   */

  public Variante createVariante(Druckverfahren druckverfahren, Produktgruppe produkt)
  {
    int k = produkt.getIdAsInt();
    // The new variant is not added to the list here. storeTheDataForNeueVariante appends it.
    Variante val = new Variante(this);
    // The chosen Druckverfahren builds the variant's Kalkulation for the given Produktgruppe.
    val.setKalkulation(druckverfahren.createKalkulation(produkt,val));
    val.setProduktgruppe(produkt);
    return val;
  }


  /**
   * In the ProduktionsvariantenFrame the id names a component. The whole Variante owning it is
   * deleted, and the refreshed frame data is returned.
   */
  public ParameterHashtable deleteObject(String frameName,ObjectId id)
  {
    if (frameName.equalsIgnoreCase("ProduktionsvariantenFrame"))
    {
      AbstractKomponente ak = (AbstractKomponente) Kalkulation.getInstance().getTheObject(id);
      Variante v = ak.getVariante();
      deleteVariante(v);
      // This reload goes through getTheDataForProduktionsvarianten(true), so Verkauf is asked for
      // the position data again.
      return getTheDataFor(frameName);
    }
    else
    {
      return super.deleteObject(frameName,id);
    }
  }

  /**
   * The variant's components are deleted first. The variant is then removed from the list and from
   * the database.
   */
  public void deleteVariante(Variante variante)
  {
    variante.getKalkulation().deleteAllKomponenten();
    getVarianten().removeAlsoFromDatabase(variante);
  }

  /**
   * Seven fixed entries with ids 1 to 7. getTheDataForNeueVariante takes its lists from the
   * Produktgruppen object instead of from this static method.
   */
  public static NamedObjectIds getAlleProduktgruppenBogenOffset()
  {
    NamedObjectIds result = new NamedObjectIds();
    result.newItem("Einzelblatt"  ,"Produktgruppe", 1);
    result.newItem("Faltblatt"    ,"Produktgruppe", 2);
    result.newItem("SätzeUndBlocks","Produktgruppe", 3);
    result.newItem("Loseblattwerk","Produktgruppe", 4);

    result.newItem("Heft"   ,"Produktgruppe", 5);

    result.newItem("Broschur"     ,"Produktgruppe", 6);
    result.newItem("Buch"         ,"Produktgruppe", 7);

    return result;
  }

  /**
   * getAuftragsNachkalkulation()
   * @return
   */
  public ObjectId getAuftragsNachkalkulation()
  {
    // When no stored id exists (int value 0), an id of type auftragsNachkalkulation is built from
    // this object's own number. If this object's id is 57, the result is
    // ("auftragsNachkalkulation", 57).
    if (super.getAuftragsNachkalkulation().getIdAsInt()==0)
    {
      return new ObjectId("auftragsNachkalkulation",this.getIdAsInt());
    }
    else
    {
      return super.getAuftragsNachkalkulation();
    }
  }

  /**
   * Every cost element is left empty, and only verkID carries a value. The answer methods use this
   * when there are no variants or the calculation fails.
   */
  public XmlElement getDefaultKostenAsXmlFuerVerkauf(ObjectId verkId)
  {
    XmlElement st = new XmlElement("sollkosten");
    st.addXmlElement("verkID", verkId.toString());
    st.addXmlElement("kalkulation");
    st.addXmlElement("titel");
    st.addXmlElement("EigenFixStd1");
    st.addXmlElement("EigenFixStd2");

    st.addXmlElement("EigenVarStd1");
    st.addXmlElement("EigenVarStd2");

    st.addXmlElement("MaterialFixListenpreisOhneAufschlag");
    st.addXmlElement("MaterialFixListenpreisMitAufschlag");
    st.addXmlElement("MaterialFixTagespreisOhneAufschlag");
    st.addXmlElement("MaterialFixTagespreisMitAufschlag");

    st.addXmlElement("MaterialVarListenpreisOhneAufschlag");
    st.addXmlElement("MaterialVarListenpreisMitAufschlag");
    st.addXmlElement("MaterialVarTagespreisOhneAufschlag");
    st.addXmlElement("MaterialVarTagespreisMitAufschlag");

    st.addXmlElement("FremdFixOhneAufschlag");
    st.addXmlElement("FremdFixMitAufschlag");
    st.addXmlElement("FremdVarOhneAufschlag");
    st.addXmlElement("FremdVarMitAufschlag");
    st.addXmlElement("weiteresTausend");

    return st;

  }


  /**
   * Like the other fixed flag getters below, this value only fills the dialog defaults. The flags
   * actually used come from createKostenParameter.
   */
  public MsBoolean getErsterStundensatz()
  {
    return new MsBoolean(true);
  }

  public String getFrameTitleFor(String frameName)
  {
    // Every frame of this object is titled with the order number.
    return getNummer().get();
  }

  /**
   * Offers one entry with id 1 for all components.
   */
  public NamedObjectIds getKomponentenAsNamedObjectIds()
  {
    debugDummyImplementation();
    NamedObjectIds result = new NamedObjectIds();
    result.newItem("alle Komponenten", "komponente", 1);
    return result;
  }

  /**
   * Varianten verwenden  auflage -> (Achtung => parameter.setAuflage erfolgt woanders...)
   */
  public KostenFufcrVariante getKostenFürGünstigteVariante(KostenParameter parameter,boolean allesAusrechnen)
  {

      // Reads get(0) without a check, so the list must not be empty.
      // answerGetSollKostenFuerVerkauf checks this before calling.
      KostenFufcrVariante guenstigsteVariante = new KostenFufcrVariante(this, getVarianten().get(0), parameter);
      //zunächst gilt die erste Variante als die günstigste Variante...
      guenstigsteVariante.setKostenItem(getVarianten().get(0).calcAlleKosten(parameter,allesAusrechnen));
    for ( int i = 1; i < getVarianten().size(); i++ )
    {
      AvgKostenItem k = getVarianten().get(i).calcAlleKosten(parameter,allesAusrechnen);
      // A later variant replaces the current choice only if it is strictly cheaper, so on a tie
      // the earlier one stays. For costs 120, 90, 90 the second variant is chosen.
      if ( guenstigsteVariante.getKostenItem().getKosten().getBetrag().isGreater(k.getKosten().getBetrag()))
      {
         guenstigsteVariante = new KostenFufcrVariante(this, getVarianten().get(i), parameter);
         guenstigsteVariante.setKostenItem(k);
      }
    }
    // The cost of a further thousand is computed only for the winning variant.
    guenstigsteVariante.calcWeiteresTausend();
    return guenstigsteVariante;
  }

  public String getKostenVariantenAsHtmlString()
  {
    // Renders the overview element from createKostenVariantenAsXml as HTML.
    return KalkTransformer.createKostenüberblickVarianteHtml(createKostenVariantenAsXml());
  }

  /**
   * Falls back to the default entry of all customer properties when none is set. copyFrom reads
   * this getter, so a copy then stores the default explicitly.
   */
  public KundenKalkEigenschaften getKundenKalkEigenschaften()
  {
    if (super.getKundenKalkEigenschaften() == null)
    {
      return Kalkulation.getKalkulation().getAlleKundenKalkEigenschaften().getDefault();
    }
    else
    {
      return super.getKundenKalkEigenschaften();
    }
  }

  public MsBoolean getMaterialListenpreis()
  {
    return new MsBoolean(false);
  }

  public MsBoolean getMaterialMitAufschlag()
  {
    return new MsBoolean(true);
  }

  public MsBoolean getMaterialOhneAufschlag()
  {
    return new MsBoolean(false);
  }

  public MsBoolean getMaterialTagespreis()
  {
    return new MsBoolean(true);
  }

  public NamedObjectIds getMoeglicheSpaltenaufteilungenAsNamedObjectIds()
  {
    // Offers three column layouts with ids 1 to 3.
    NamedObjectIds result = new NamedObjectIds();
    result.add(new NamedObjectId("2 Kostenspalten"  ,"Spaltenaufteilung", 1));
    result.add(new NamedObjectId("3 Kostenspalten"  ,"Spaltenaufteilung", 2));
    result.add(new NamedObjectId("4 Kostenspalten"  ,"Spaltenaufteilung", 3));
    return result;
  }

  /**
   * Frame names are compared case-insensitively. Frames not listed here go to the superclass.
   */
  public ParameterHashtable getNewDataFor(String frameName,ParameterHashtable data)
  {

    if (frameName.equalsIgnoreCase("KostenueberblickVariantenanalyseFrame"))
    {
      return getNewDataForKostenueberblickVariantenanalyse(data);
    }
    else
    if (frameName.equalsIgnoreCase("NeueVarianteFrame"))
    {
      return getNewDataForNeueVariante(data);
    }
    else
    {
      return super.getNewDataFor(frameName,data);
    }
  }

  public ParameterHashtable getNewDataForKostenueberblickVariante(ParameterHashtable data)
  {
    // Replaces the shared parameter with the dialog values. The call below passes false, so these
    // values are not thrown away by a reset.
    kostenParameter = createKostenParameter(data);
    return getTheDataForKostenueberblickVariante(false);
  }

  public ParameterHashtable getNewDataForKostenueberblickVariantenanalyse(ParameterHashtable data)
  {
    // Recomputes the cost table from the changed analysis values in data.
    ParameterHashtable result = new ParameterHashtable(new String[]{"NamedObjectIds","kosten"});
    result.putNamedObjectIds("kosten",kostenAsNamedObjectIds(data));
    return result;
  }

  public ObjectId getPreisMenge()
  {
    return preisMenge;
  }

  public MsBoolean getQueryMindestmenge()
  {
    return new MsBoolean(false);
  }

  public AbstractKomponente getSelectedKomponente()
  {
    return selectedKomponente;
  }


  /**
   * The SQL parent is the same object as the ordinary parent.
   */
  public MsObject getSqlParent()
  {
    return parent();
  }

  /**
   * The analysis starts at the object's Auflage. getEndauflage adds 1000, so for an Auflage of
   * 5000 the range is 5000 to 6000.
   */
  public MsInteger getStartauflage()
  {
    return getAuflage();
  }

  /**
   * Matches each known frame name case-insensitively. Only unknown names reach the superclass.
   */
  public ParameterHashtable getTheDataFor(String frameName)
  {
    if (frameName.equalsIgnoreCase("MusterUebernehmenFrame"))
    {
      return getTheDataForMusterUebernehmen();
    }
    else
    if (frameName.equalsIgnoreCase("ProduktionsvariantenFrame"))
    {
      return getTheDataForProduktionsvarianten();
    }
    else
    if (frameName.equalsIgnoreCase("ProduktionsvariantenAuswahlMusterkalkulationFrame"))
    {
      // This frame is served by the Kalkulation instance, not by this object.
      return Kalkulation.getInstance().getTheDataForProduktionsvariantenAuswahlMusterkalkulation();
    }
    else
    if (frameName.equalsIgnoreCase("NeueVarianteFrame"))
    {
       return getTheDataForNeueVariante();
    }
    else
    if (frameName.equalsIgnoreCase("KostenueberblickVariantenanalyseFrame"))
    {
      return getTheDataForKostenueberblickVariantenanalyse();
    }
    else
    if (frameName.equalsIgnoreCase("KostenueberblickVarianteFrame"))
    {
      return getTheDataForKostenueberblickVariante();
    }
    else
    if (frameName.equalsIgnoreCase("KalkulationsvarianteZuordnenFrame"))
    {
     return getTheDataForKalkulationsvarianteZuordnen();
    }

    else
    {

      return super.getTheDataFor(frameName);
    }
  }

  public ParameterHashtable getTheDataForKalkulationsvarianteZuordnen()
  {
    // The first entry, with id 0, stands for the cheapest costs, followed by the variants.
    // storeTheDataForKalkulationsvarianteZuordnen reads id 0 as that choice.
    ParameterHashtable data = new ParameterHashtable(new String[]{"NamedObjectIds","varianten","NamedObjectId","variante"});
    NamedObjectIds nois = new NamedObjectIds();
    nois.add(new NamedObjectId("günstigste Kosten",0,"Variante"));
    nois.addAll(getVarianten().asNamedObjectIds());
    data.putNamedObjectIdsAndId("varianten","variante",nois);
    return data;
  }

  public ParameterHashtable getTheDataForKostenueberblickVariante()
  {
    // Called from the frame dispatch with true, so opening the frame starts from a fresh parameter
    // at the object's Auflage.
    return getTheDataForKostenueberblickVariante(true);
  }

  public ParameterHashtable getTheDataForKostenueberblickVariante(boolean resetParameter)
  {
    // With resetParameter true, a new KostenParameter set to the object's Auflage replaces the
    // shared one. With false, the current one is kept, or created if it is still null.
    queryInitKostenParameter(resetParameter);
    ParameterHashtable result = new ParameterHashtable(new String[]{

        "String","kosteninfoVariante",
        "String","stringAuflage",
        "Integer","auflage",
        "Boolean","ersterStundensatz",
        "Boolean","zweiterStundensatz",
        "Boolean","materialTagespreis",
        "Boolean","materialListenpreis",
        "Boolean","materialMitAufschlag",
        "Boolean","materialOhneAufschlag",
        "Boolean","queryMindestmenge",
        "NamedObjectIds","moeglicheSpaltenaufteilungen",
        "NamedObjectId","spaltenaufteilung",
        "NamedObjectIds","moeglicheKostendarstellungen",
        "NamedObjectId","kostendarstellung"
    });

    // The HTML overview is computed at this point, from the parameter prepared just above.
    result.putString("kosteninfoVariante",
                getKostenVariantenAsHtmlString());

    result.putString("stringAuflage", "Auflage");
    result.putInteger("auflage", getAuflage());

    result.putBoolean("ersterStundensatz", this.getErsterStundensatz());

    result.putBoolean("zweiterStundensatz", this.getZweiterStundensatz());

    result.putBoolean("materialTagespreis", this.getMaterialTagespreis());

    result.putBoolean("materialListenpreis", this.getMaterialListenpreis());

    result.putBoolean("materialMitAufschlag",
                this.getMaterialMitAufschlag());

    result.putBoolean("materialOhneAufschlag",
                this.getMaterialOhneAufschlag());

    // Put as a literal false here, while the analysis frame asks getQueryMindestmenge.
    result.putBoolean("queryMindestmenge",
                false);

    NamedObjectIds miS = getMoeglicheSpaltenaufteilungenAsNamedObjectIds();
    result.putNamedObjectIdsAndId("moeglicheSpaltenaufteilungen","spaltenaufteilung",miS);

    result.putNamedObjectIds("moeglicheKostendarstellungen",Kalkulation.getMoeglicheKostendarstellungenAsNamedObjectIds());
    // The last entry of the display options is the default choice.
    result.putNamedObjectId("kostendarstellung",Kalkulation.getMoeglicheKostendarstellungenAsNamedObjectIds().last());

    return result;
  }

  public ParameterHashtable getTheDataForKostenueberblickVariantenanalyse()
  {
    ParameterHashtable result = new ParameterHashtable(new String[]{
        //Hilfe
        "String","variantenname",
        "String","variantennameEins",
        "String","variantennameZwei",
        "String","variantennameDrei",
        "String","variantennameVier",
        "String","variantennameFuenf",
        "NamedObjectIds","kosten",
        "NamedObjectId","kostenanalyse",
        "Integer","startauflage",
        "Integer","endauflage",
        "Integer","schrittzahl",
        "Boolean","ersterStundensatz",
        "Boolean","zweiterStundensatz",
        "Boolean","materialTagespreis",
        "Boolean","materialListenpreis",
        "Boolean","materialMitAufschlag",
        "Boolean","materialOhneAufschlag",
        "Boolean","queryMindestmenge",
        "NamedObjectIds","komponenten",
        "NamedObjectId","queryKomponenten",
        "NamedObjectIds","moeglicheKostendarstellungen",
        "NamedObjectId","kostendarstellung",
        "NamedObjectIds","kostenanalyse",
        "NamedObjectId","kosten"
    });

    result.putString("variantenname", "Variante");
    result.putString("variantennameEins", getVariantennameEins());
    result.putString("variantennameZwei", getVariantennameZwei());
    result.putString("variantennameDrei", getVariantennameDrei());
    result.putString("variantennameVier", getVariantennameVier());
    result.putString("variantennameFuenf", getVariantennameFünf());


    // Starts with an empty cost list. The real list can only be computed once the range and flags
    // below are in the table.
    result.putNamedObjectIdsAndId("kosten", "kostenanalyse", new NamedObjectIds());
    result.putInteger("startauflage", this.getStartauflage());
    result.putInteger("endauflage", this.getEndauflage());
    result.putInteger("schrittzahl", this.getSchrittzahlFürErsteBerechnnung());
    result.putBoolean("ersterStundensatz", this.getErsterStundensatz());
    result.putBoolean("zweiterStundensatz", this.getZweiterStundensatz());
    result.putBoolean("materialTagespreis", this.getMaterialTagespreis());
    result.putBoolean("materialListenpreis", this.getMaterialListenpreis());
    result.putBoolean("materialMitAufschlag", this.getMaterialMitAufschlag());
    result.putBoolean("materialOhneAufschlag", this.getMaterialOhneAufschlag());
    result.putBoolean("queryMindestmenge", this.getQueryMindestmenge());


    NamedObjectIds toQueryKomponenten = getKomponentenAsNamedObjectIds();
    result.putNamedObjectIdsAndId("komponenten", "queryKomponenten", toQueryKomponenten);

    NamedObjectIds kosten;
    result.putNamedObjectIds("moeglicheKostendarstellungen",Kalkulation.getMoeglicheKostendarstellungenAsNamedObjectIds());
    result.putNamedObjectId("kostendarstellung",Kalkulation.getMoeglicheKostendarstellungenAsNamedObjectIds().last());

    // createKosten reads startauflage, endauflage, schrittzahl, kostendarstellung and the four
    // flags from this same table. For an Auflage of 3000 the step is 1000 and the end is 4000,
    // which gives rows for 3000 and 4000.
    kosten = kostenAsNamedObjectIds(result);
    result.putNamedObjectIdsAndId("kosten", "kostenanalyse", kosten);

    // Only after the first table is built is the step replaced by the dialog value 2. That value
    // applies to later recalculations through getNewDataForKostenueberblickVariantenanalyse.
    result.putInteger("schrittzahl", this.getSchrittzahl());


    return result;

  }

  public ParameterHashtable getTheDataForMusterUebernehmen()
  {
    // Needs selectedVariante to be set, through copyVariante or the sample selection.
    return selectedVariante.getTheDataForMusterUebernehmen();
  }

  public ParameterHashtable getTheDataForNeueVariante()
  {
    ParameterHashtable data = new ParameterHashtable(new String[]{
      "NamedObjectIds","alleDruckverfahren",
      "NamedObjectId","druckverfahren",
    "NamedObjectIds","alleProduktgruppen",
    "NamedObjectId","produktgruppe",
    "NamedObjectIds","alleProduktgruppenBogenOffset","NamedObjectId","produktgruppenBogenOffset",
    "NamedObjectIds","alleProduktgruppenEndlos","NamedObjectId","produktgruppenEndlos",
    "NamedObjectIds","alleProduktgruppenSonstiges","NamedObjectId","produktgruppenSonstiges",
    "NamedObjectIds","alleProduktgruppenVorstufe","NamedObjectId","produktgruppenVorstufe",
    });

    // Only active Druckverfahren are offered.
    data.putNamedObjectIdsAndId("alleDruckverfahren","druckverfahren",Kalkulation.getInstance().getAlleAktivenDruckverfahren().asNamedObjectIds());
    // The product list starts with the BogenOffset groups. getNewDataForNeueVariante swaps it when
    // another Druckverfahren is chosen.
    data.putNamedObjectIdsAndId("alleProduktgruppen","produktgruppe",
                                Kalkulation.getKalkulation().getProduktgruppen().getAlleProduktgruppenBogenOffset());
    // the lists the dialog offers when another Druckverfahren is chosen
    Produktgruppen gruppen = Kalkulation.getKalkulation().getProduktgruppen();
    data.putNamedObjectIdsAndId("alleProduktgruppenBogenOffset","produktgruppenBogenOffset",gruppen.getAlleProduktgruppenBogenOffset());
    data.putNamedObjectIdsAndId("alleProduktgruppenEndlos","produktgruppenEndlos",gruppen.getAlleProduktgruppenEndlos());
    data.putNamedObjectIdsAndId("alleProduktgruppenSonstiges","produktgruppenSonstiges",gruppen.getAlleProduktgruppenSonstiges());
    data.putNamedObjectIdsAndId("alleProduktgruppenVorstufe","produktgruppenVorstufe",gruppen.getAlleProduktgruppenVorstufe());
    return data;
  }

  public ParameterHashtable getTheDataForProduktionsvarianten()
  {
    return getTheDataForProduktionsvarianten(true);
  }

    public ParameterHashtable getTheDataForProduktionsvarianten(boolean laden)
    {
      // With laden true, position data is first pulled from Verkauf. That data can change the
      // Auflage, the titles and usedVarianten before the list is built.
      if (laden)
      {
        out_getDatenFromAuftrag();
      }

      ParameterHashtable result = new ParameterHashtable(new String[]{"NamedObjectIds",
                                                                 "variantenUndKomponenten",
                                                                 "NamedObjectId",
                                                                 "variante",
                                                                 "String","auftragsnummer"
      });

      // Without a selected component the first entry becomes the selection. Otherwise the stored
      // selection is set. The order number is set in both cases.
      if (selectedKomponente==null)
      {
        result.putNamedObjectIdsAndId("variantenUndKomponenten", "variante", getVariantenUndKomponenten().asTableIds());
      }
      else
      {
        result.putNamedObjectIds("variantenUndKomponenten", getVariantenUndKomponenten().asTableIds());
        result.putNamedObjectId("variante", selectedKomponente.asNamedObjectId());
      }
      // Set in both branches above.
      result.putString("auftragsnummer", getNummer());
      return result;
    }

  /**
   * Keeps, in list order, the variants for which isOfTyp is true for the given Druckverfahren and
   * calculation variant.
   */
  public Varianten getVarianten(Druckverfahren druckverfahren,NamedObjectId kalkulationsvariante)
  {
    Varianten result = new Varianten();
    for (int i=0;i<getVarianten().size();i++)
    {
      if (getVarianten().get(i).isOfTyp(druckverfahren,kalkulationsvariante))
      {
        result.add(getVarianten().get(i));
      }
    }
    return result;
  }

  /**
   * Each of the five name getters returns the title of the variant at one fixed index, here index
   * 2. It returns an empty string when the list is shorter.
   */
  public String getVariantennameDrei()
  {
    if (getVarianten().size() > 2)
    {
      return getVarianten().get(2).getTitel().get();
    }
    else
    {
      return "";
    }
  }

   /**
    * Index 0. This gives an empty string when there are no variants.
    */
   public String getVariantennameEins()
   {
     if (getVarianten().size() > 0)
     {
       return getVarianten().get(0).getTitel().get();
     }
     else
     {
       return "";
     }
   }

   /**
    * Index 4, which is the last of the five names the analysis frame shows.
    */
   public String getVariantennameFünf()
   {
     if (getVarianten().size() > 4)
     {
       return getVarianten().get(4).getTitel().get();
     }
     else
     {
       return "";
     }
   }

  /**
   * Index 3.
   */
  public String getVariantennameVier()
  {
    if (getVarianten().size() > 3)
    {
      return getVarianten().get(3).getTitel().get();
    }
    else
    {
      return "";
    }
  }

  /**
   * Index 1.
   */
  public String getVariantennameZwei()
  {
    if (getVarianten().size() > 1)
    {
      return getVarianten().get(1).getTitel().get();
    }
    else
    {
      return "";
    }
  }

  /**
   * Collects the components of every variant in order. Variants without a Kalkulation are skipped.
   */
  public MsCollection getVariantenUndKomponenten()
  {
    MsCollection result = new MsCollection();
    try
    {
      for (int i=0;i<getVarianten().size();i++)
      {
       if (getVarianten().get(i).getKalkulation()!= null)
       {
         result.addAll(getVarianten().get(i).getKalkulation().getKomponenten());
       }
      }
      return result;
    }
    catch (Exception e)
    {
      // After a failure, the components collected up to that point are returned.
      MsSystem.printStackTrace(e, getClassname()+" getVariantenUndKomponenten");
    }
    return result;
  }

  public MsBoolean getZweiterStundensatz()
  {
    return new MsBoolean(false);
  }

  public void importData(ImportedData importedData,XmlElement kalkulationData)
  {
    // The import registers this object itself, with the Kalkulation as parent, and adds it to the
    // list of Kalkulationen.
    Kalkulation.getKalkulation().getDatabase().addObject(this);
    setParent(Kalkulation.getKalkulation());
    Kalkulation.getKalkulation().getKalkulationen().add(this);

    // A vorläufige id is built from the imported objectId. appendImportedItemsAsXmlTo writes
    // output only while the Auftrag carries such an id.
    setAuftrag(ObjectId.createVorläufigeId(kalkulationData.getValue("objectId")));
    setQueryMusterkalkulation(false);
    // Customer properties are looked up by "Verk" followed by the customer value. A kunde of 12
    // gives the key Verk12.
    setKundenKalkEigenschaften(Kalkulation.getKalkulation().getAlleKundenKalkEigenschaften().getForImport("Verk"+kalkulationData.getValue("kunde")));

    importKalkulationen(importedData,kalkulationData.getChild("Kalkulationen"));
  }

  /**
   * Creates one Variante per child and skips repeated objectIds. Children with the ids 5, 7 and 5
   * give two variants.
   */
  public void importKalkulationen(ImportedData importedData,XmlElement kalkulationenData)
  {
    ObjectIds importierteIds = new ObjectIds();

    for (int i=0;i<kalkulationenData.getChildren().size();i++)
    {
      ObjectId id = kalkulationenData.getChild(i).queryGetObjectId("objectId");
      if (!importierteIds.contains(id))
      {
        importierteIds.add(id);
        Variante v = new Variante(this);
        // The variant is added to the list before it imports its own data.
        getVarianten().add(v);
        v.importData(importedData,kalkulationenData.getChild(i));
      }
    }
  }

  public void in_getAuflageForAuftrag(XmlMessage nachricht)
  {
    // The position data sits in the first child of the first child of theMessage.
    XmlElement data = nachricht.getXmlElement("theMessage").getChild(0).getChild(0);
    setAuflage(new MsInteger(data.queryGetInteger("menge")));
    // A menge of 0 is replaced by 1000, so later cost division never gets an Auflage of zero from
    // this source.
    if (getAuflage().get()==0)
    {
      setAuflage(1000);
    }

    updateDatabase();
  }


  public void in_getDatenForAuftrag(XmlMessage nachricht)
  {
    XmlElement data = nachricht.getXmlElement("theMessage").getChild(0).getChild(0);
    // Same Auflage rule as in_getAuflageForAuftrag, with 0 replaced by 1000.
    setAuflage(new MsInteger(data.queryGetInteger("menge")));
    if (getAuflage().get()==0)
    {
      setAuflage(1000);
    }
    // Every variant takes over the new Auflage and is stored right away.
    for (int i=0; i<getVarianten().size();i++)
    {
      getVarianten().get(i).setAuflage(getAuflage());
      getVarianten().get(i).updateDatabase();
    }

    updateDatabase();
    //falls ein Titel eingegeben werden konnte
    if (getTitel().equals(""))
    {
      // The title from Verkauf is taken only when this object has no title yet.
      setTitel(data.getChild("titel").getText());
      updateDatabase();
    }
    // The varianten child may be absent. in_storeUsedVarianten handles null.
    in_storeUsedVarianten(data.getChild("varianten"));
  }

  public void in_storeUsedVarianten(XmlElement data)
  {
    // The list is replaced on every call. A missing element leaves it empty, so queryZugeordnet
    // then answers false for every variant.
    usedVarianten = new ObjectIds();
    if (data==null)
    {
      return;
    }

    for (int i=0;i<data.getChildren().size();i++)
    {
      // Each child's text is turned into an ObjectId.
      usedVarianten.add(new ObjectId(data.getChild(i).getText()));
    }
  }

  public String infoString()
  {
    return super.infoString();
  }

  /**
   * initWith(auflage,163, new ModellPlattenmontage(),new Offsetvorprodukt(), new Offsetpapier(), MsFormat.DIN_A3,new Farbig(),new ECtronic2240());
   * @param auflage
   * @param aw
   * @param plattenmontage
   * @param vp
   * @param papier
   * @param format
   * @param farbigkeit
   * @param dm
   */
  public void initWith(int auflage, int aw, ModellPlattenmontage plattenmontage, Vorprodukt vp, AbstractPapierFarbe papier
           , MsFormat format, Farbigkeit farbigkeit, AbstractDruckmaschine dm)
  {
    // Needs at least one variant. Only the first variant is initialised.
    setAuflage(auflage);
    Variante v = getVarianten().first();
    v.initWith(aw,plattenmontage,vp,papier,format,farbigkeit, dm);
  }

  public NamedObjectIds kostenAsNamedObjectIds(ParameterHashtable data)
  {
    // Turns the cost table from createKosten into table rows for the dialog.
    return createKosten(data).asTableIds();
  }

  public static void main(String[] args)
  {
    // Builds a bare instance without a parent or database entry and prints it.
    MsObject object = new Vorkalkulation();
    System.out.println( new StringBuffer("Dummy: ").append(object.toString()).toString());
  }

  void newMethod()
  {
  }

  /**
   * Vorkalkulation:getPositionsDaten
   */
   public void out_getAuflageFromAuftrag()
   {
     try
     {
       // Same getPositionsDaten request as out_getDatenFromAuftrag. Only the Auflage is applied
       // from the answer.
       debugSendMessage("getPositionsDaten");
       XmlElement data = new XmlElement("daten");

      XmlElement countMessage = new XmlElement("data");
      data.addXmlElement(countMessage);
      countMessage.addXmlElement(new XmlElement("auftragsposition",getAuftrag().infoString()));

      ParameterHashtable ph = new ParameterHashtable(
       new String[]{"XmlElement","theMessage"});
      ph.putXmlElement("theMessage",data);

      XmlMessage nachricht = null;

      try
      {
        // Blocks until Verkauf answers. A failure only leaves nachricht null.
        nachricht = ((MsClient)Kalkulation.getInstance().getKomponente()).sendRequestAndWait(
            MsObject.komponenteVerkauf(), "getPositionsDaten", data);
      }
      catch (Exception e)
      {
        MsSystem.printError("No answer from Verkauf!!!");
        MsSystem.printStackTrace(e);
      }
      // If Verkauf gives no answer, nothing is changed.
      if (nachricht==null)
      {
        return;
      }
      // Applies only the Auflage. Titles, variant Auflagen and usedVarianten stay unchanged.
      in_getAuflageForAuftrag(nachricht);

     }
     catch (Exception e)
     {
       MsSystem.printStackTrace(e,"out_getDatenFromAuftrag(");
     }
 
   }

   /**
    * Vorkalkulation:getPositionsDaten
    */
    public void out_getDatenFromAuftrag()
    {
      try
      {
        // Sends the id of the order position and waits for the position data.
        debugSendMessage("getPositionsDaten");
        XmlElement data = new XmlElement("daten");

        XmlElement countMessage = new XmlElement("data");
        data.addXmlElement(countMessage);
        countMessage.addXmlElement(new XmlElement("auftragsposition",getAuftrag().infoString()));

        ParameterHashtable ph = new ParameterHashtable(
         new String[]{"XmlElement","theMessage"});
        ph.putXmlElement("theMessage",data);

        XmlMessage nachricht = null;

        try
        {
          nachricht = ((MsClient)Kalkulation.getInstance().getKomponente()).sendRequestAndWait(
              MsObject.komponenteVerkauf(), "getPositionsDaten", data);
        }
        catch (Exception e)
        {
          MsSystem.printError("No answer from Verkauf!!!");
          MsSystem.printStackTrace(e);
        }
        // Same as in out_getAuflageFromAuftrag: without an answer, nothing is changed.
        if (nachricht==null)
        {
          return;
        }
        // Applies the Auflage, the title and the used variants from the answer.
        in_getDatenForAuftrag(nachricht);

       }
       catch (Exception e)
       {
         MsSystem.printStackTrace(e,"out_getDatenFromAuftrag(");
       }
    }

  public String preisMengeAsInfoString()
  {
    // An unset price quantity gives an empty string instead of an id.
    if (preisMenge == null)
    {
      return "";
    }
    else
    {
      return preisMenge.infoString();
    }
  }

  public XmlElement produktionsDatenAsXml(MsInteger auflage)
  {
    // Takes the first variant, so the list must not be empty.
    return getVarianten().first().produktionsDatenAsXml(auflage);
  }

  public void queryCorrectVarianten()
  {

    // Nothing to check without variants.
    if (getVarianten().isEmpty())
    {
      return;
    }
    // Only the variant at position 0 is checked, and only once. [empty Einzelblatt, Offset]
    // becomes [Offset], and a second empty Einzelblatt that moves up to position 0 stays.
    try
    {
      // eine leere Einzelblatt-Kalkulation an erster Stelle wird entfernt
      if (getVarianten().get(0).getKalkulation() instanceof EinzelblattKalkulation)
      {
        EinzelblattKalkulation eb = ((EinzelblattKalkulation)getVarianten().get(0).getKalkulation());
        Komponenten ks = eb.getKomponenten();
        if  ( ks.isEmpty() )
        {
          // Removes the variant from the list and from the database.
          getVarianten().removeAlsoFromDatabase(0);
        }
      }
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e,"queryCorrectVarianten");
    }
  }

  public void queryInitKostenParameter()
  {
    // Creates the parameter only when none exists yet.
    queryInitKostenParameter(kostenParameter == null);
  }

  public void queryInitKostenParameter(boolean reinit)
  {
    if (reinit)
    {
      kostenParameter = new KostenParameter();
      // A fresh parameter starts at the object's Auflage. All other settings stay at the
      // KostenParameter defaults.
      kostenParameter.setAuflage(getAuflage().get());
    }
  }

  public boolean queryZugeordnet(Variante variante)
  {
    // False as long as no varianten element has been stored from Verkauf.
    if (usedVarianten==null)
    {
      return false;
    }
    else
    {
      return usedVarianten.contains(variante.getObjectId());
    }
  }

  public void release()
  {
    if (queryReleased) return;
    // The variants are released once. Later calls return at once.
    getVarianten().release();
    queryReleased = true;
  }

  public void setPreisMenge(ObjectId preisMenge)
  {
    this.preisMenge = preisMenge;
  }

  public void setSelectedKomponente(AbstractKomponente selectedKomponente)
  {
    this.selectedKomponente = selectedKomponente;
  }

  public void storeTheDataFor(String frameName,ParameterHashtable data)
  {
    // These branches return without calling the superclass. The
    // KostenueberblickVariantenanalyseFrame branch and unknown frames still reach
    // super.storeTheDataFor.
    if (frameName.equalsIgnoreCase("NeueVarianteFrame"))
    {
      storeTheDataForNeueVariante(data);
      return;
    }
    else
    if (frameName.equalsIgnoreCase("ProduktionsvariantenFrame"))
    {
      storeTheDataForProduktionsvarianten(data);
      return;
    }
    else
    if (frameName.equalsIgnoreCase("ProduktionsvariantenAuswahlMusterkalkulationFrame"))
    {
      storeTheDataForProduktionsvariantenAuswahlMusterkalkulation(data);
      return;
    }
    else
    if (frameName.equalsIgnoreCase("MusterUebernehmenFrame"))
    {
      storeTheDataForMusterUebernehmen(data);
      return;
    }
    else
    if (frameName.equalsIgnoreCase("KalkulationsvarianteZuordnenFrame"))
    {
      storeTheDataForKalkulationsvarianteZuordnen(data);
      return;
    }
    else
    if (frameName.equalsIgnoreCase("KostenueberblickVariantenanalyseFrame"))
    {
      storeTheDataForKostenueberblickVariantenanalyse();
    }
    super.storeTheDataFor(frameName, data);
  }

  /**
   * Vorkalkulation:setKalkulationsvariante(verkaufId kalkId |queryGuenstigsteKosten prodvarTitel)
   * @param data
   */
  public void storeTheDataForKalkulationsvarianteZuordnen(ParameterHashtable data)
  {
    debugSendMessage("setKalkulationsvariante");
    XmlElement nachricht = new XmlElement("theMessage");
    nachricht.addXmlElement("verkaufId",preisMengeAsInfoString());
    // Id 0 is the "günstigste Kosten" entry offered by getTheDataForKalkulationsvarianteZuordnen.
    boolean guenstigsteKosten = data.getNamedObjectId("variante").getObjectId().getIdAsInt()==0;
    nachricht.addXmlElement("queryGuenstigsteKosten",guenstigsteKosten+"");
    nachricht.addXmlElement("kalkId",data.getNamedObjectId("variante").getObjectId().infoString());

    String prVaTitel = "";
    if (!guenstigsteKosten)
    {
      // The title is read only for a real variant. For the cheapest choice, prodVarTitel is sent
      // empty.
      prVaTitel = ((Variante)data.getTheObjectFromNamedObjectId("variante")).getTitel().get();
    }
    nachricht.addXmlElement("prodVarTitel",prVaTitel);


    // The answer from Verkauf is not used. A failure is only logged.
    try
    {
      ((MsClient)Kalkulation.getInstance().getKomponente()).sendRequestAndWait(
          MsObject.komponenteVerkauf(), "setKalkulationsvariante", nachricht);
    }
    catch (Exception e)
    {
      MsSystem.printError("No answer from Verkauf!!!");
      MsSystem.printStackTrace(e);
    }
  }

  public void storeTheDataForKostenueberblickVariantenanalyse()
  {
    // Each variant is priced at this object's Auflage. The results are not kept here.
    for (int i=0; i<getVarianten().size();i++)
    {
      Variante va = getVarianten().get(i);
      va.calcKosten(getAuflage().get());
    }

  }

  public void storeTheDataForMusterUebernehmen(ParameterHashtable data)
  {
    //erzeuge eine neue leere Variante
    getVarianten().add(new Variante(this));

    MsCollection m = data.getTheObjectsFromNamedObjectIds("alleKomponentenDesMusterauftrags");
    for (int i=0;i<m.size();i++)
    {
      // Each chosen sample component is copied into the Kalkulation of the new last variant.
      getVarianten().last().getKalkulation().getKomponenten().add(((Komponente)m.get(i)).createCopy(getVarianten().last().getKalkulation()));
    }

  }

  public void storeTheDataForNeueVariante(ParameterHashtable data)
  {
    // The dialog's Druckverfahren and Produktgruppe build the variant through createVariante.
    Variante var = createVariante(((Druckverfahren)data.getTheObjectFromNamedObjectId("druckverfahren")),(Produktgruppe) data.getTheObjectFromNamedObjectId("produktgruppe"));

    getVarianten().add(var);
    // When queryInitialisieren is set, the new variant's Kalkulation runs initTest.
    if (data.getBoolean("queryInitialisieren").get())
    {
      getVarianten().last().getKalkulation().initTest();
    }
    // The first component of the new variant becomes the selection for the next list display.
    selectedKomponente = var.getKalkulation().getKomponente(0);

  }

  public void storeTheDataForProduktionsvarianten(ParameterHashtable data)
  {
    debugSendMessage("hasVarianten");
    XmlElement nachricht = new XmlElement("theData");
    nachricht.addXmlElement("auftragsPosition",getAuftrag().toString());
    // The unary ! is applied before the string concatenation, so the element holds "true" or
    // "false".
    nachricht.addXmlElement("hasVarianten",!getVarianten().isEmpty()+"");
    XmlElement varis = nachricht.appendXmlElement("varianten");
    for (int i=0;i<getVarianten().size();i++)
    {
      XmlElement vari = varis.appendXmlElement("variante");
      // Sends id and title of each variant, in list order.
      vari.addXmlElement("variante",getVarianten().get(i).getObjectId()+"");
      vari.addXmlElement("titel",getVarianten().get(i).getTitel().get());
    }

    try
    {
      ((MsClient)Kalkulation.getInstance().getKomponente()).sendRequestAndWait(
          MsObject.komponenteVerkauf(), "hasVarianten", nachricht);
    }
    catch (Exception e)
    {
      MsSystem.printError("No answer from Verkauf!!!");
      MsSystem.printStackTrace(e);
    }
  }

  public void storeTheDataForProduktionsvariantenAuswahlMusterkalkulation(ParameterHashtable data)
  {
    // The chosen sample variant itself, not the copy, becomes selectedVariante. A later
    // MusterUebernehmenFrame therefore reads from the sample.
    selectedVariante = (Variante) data.getTheObjectFromNamedObjectId("musterauftraege");

    getVarianten().add(selectedVariante.createCopy(this));

  }

  public void testKalkulation()
  {
    // Runs testKalkulation on every variant in list order.
    for (int i=0; i<getVarianten().size(); i++)
    {
      getVarianten().get(i).testKalkulation();
    }
  }

  public ParameterHashtable getNewDataForNeueVariante(ParameterHashtable data)
  {
    Druckverfahren druckverfahren = (Druckverfahren) data.getTheObjectFromObjectId("druckverfahren");
    NamedObjectIds produktgruppen = Kalkulation.getKalkulation().getProduktgruppen().getAlleProduktgruppenBogenOffset();


    // The checks run in order, and each match overrides the last. A Druckverfahren for which both
    // isEndlosDigital and isEndlos are true ends with the Endlos list, and one that matches none
    // keeps the BogenOffset list.
    if (druckverfahren.isBogenDigital())
    {
      produktgruppen = Kalkulation.getKalkulation().getProduktgruppen().getAlleProduktgruppenBogenDigital();
    }

    if (druckverfahren.isEndlosDigital())
    {
      produktgruppen = Kalkulation.getKalkulation().getProduktgruppen().getAlleProduktgruppenEndlosDigital();
    }

    if (druckverfahren.isEndlos())
    {
      produktgruppen = Kalkulation.getKalkulation().getProduktgruppen().getAlleProduktgruppenEndlos();
    }

    if (druckverfahren.isVorstufe())
    {
      produktgruppen = Kalkulation.getKalkulation().getProduktgruppen().getAlleProduktgruppenVorstufe();
    }

    if (druckverfahren.isSonstiges())
    {
      produktgruppen = Kalkulation.getKalkulation().getProduktgruppen().getAlleProduktgruppenSonstiges();
    }

    ParameterHashtable result = new ParameterHashtable(new String[]{"NamedObjectIds", "alleProduktgruppen","NamedObjectId", "produktgruppe"});
        result.putNamedObjectIdsAndId("alleProduktgruppen","produktgruppe",produktgruppen);
    return result;
  }

  public int getEndauflage()
  {
    // Always 1000 above the object's Auflage. The analysis range therefore spans one extra
    // thousand.
    return getAuflage().get()+1000;
  }

  public int getSchrittzahl()
  {
    // The step shown in the analysis dialog after the first calculation.
    return 2;
  }

  public int getSchrittzahlFürErsteBerechnnung()
  {
   // The step used only for the first table in getTheDataForKostenueberblickVariantenanalyse.
   return 1000;
  }

}
