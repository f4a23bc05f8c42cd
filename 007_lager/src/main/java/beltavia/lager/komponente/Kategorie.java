/*
 * Models one category of material parts in the warehouse and acts as a facade over its LagerTeile
 * collection, to which many methods simply forward. The Lager-parented constructors set the
 * parent, create the part collection and register the object with the system database, in that
 * order. GUI forms request data through getTheDataFor and getNewDataFor, which map a form name,
 * compared without regard to case, to a builder that fills a ParameterHashtable with typed, named
 * object ids. Those builders declare their keys and types up front, then fill them from filtered
 * or sorted views of the parts or of their movements. XML export writes either the category's own
 * name and object id, or its sorted parts nested under a category element.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.KategorieGenerated;
import beltavia.lager.komponente.generated.LagerGenerated;
import beltavia.lager.komponente.generated.LagerTeileGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsEinheit;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/** Kategorie einer Materialart. */
public class Kategorie extends KategorieGenerated {
  public Kategorie() {
    super();
  }

  public Kategorie(Integer dbId) {
    super(dbId);
  }

  /**
   * Sets the parent and then registers with the system database; unlike the Lager-parented
   * constructors, it does not assign _teile itself, and initLagerTeile can create an empty
   * collection later.
   */
  public Kategorie(MsObject parent) {
    this();
    setParent(parent);
    MsSystem.getDatabase().addObject(this);
  }


  /**
   * Uses the no-argument constructor, which in this class does not call addObject, and only prints
   * the instance.
   */
  public static void main(String[] args) {
    MsObject dummy = new Kategorie();
    System.out.println("Dummy: " + dummy.toString());      
  }

  /**
   * Used as display text: just the name string, with no id.
   */
  public String infoString() {
    return getName().get();
  }

  /**
   * Adding, testing and searching by name are all handled by the part collection; the category
   * keeps no index of its own.
   */
  public void addItem(String name) {
    getTeile().addItem(name);
  }

  public boolean containsLagerTeil(String name) {
    return getTeile().containsLagerTeil(name);
  }

  public LagerTeil searchLagerTeil(String name) {
    return getTeile().searchLagerTeil(name);
  }

  /**
   * Wraps the plain string in a new MsString and writes the field directly, replacing any earlier
   * name object.
   */
  public void setName(String name) {
    _name = new MsString(name);
  }

  /**
   * Writes a kategorie element that carries only the name and the object id string; parts are
   * exported separately by appendTeileAsXmlTo.
   */
  public void appendAsXmlTo(XmlElement parent) {
    XmlElement kat = new XmlElement("kategorie");
    parent.addXmlElement(kat);
    kat.addXmlElement(new XmlElement("name", getName().get()));
    kat.addXmlElement(new XmlElement("objectId", asObjectIdString()));
  }

  /**
   * Index-based access into the part collection; range checking is left to LagerTeile.
   */
  public LagerTeil get(int index)
  {
    return getTeile().get(index);
  }

  public LagerTeil searchLagerTeil(int teilId)
  {
    return getTeile().searchLagerTeil(teilId);
  }

  /**
   * Each of these Bewegungen getters forwards to the same-named query on the part collection, so
   * the selection logic lives in LagerTeile and not here.
   */
  public Bewegungen getAbgänge() {
    return getTeile().getAbgänge();
  }

  public Bewegungen getBestellungen() {
    return getTeile().getBestellungen();
  }

  public Bewegungen getKundenlieferungen() {
    return getTeile().getKundenlieferungen();
  }

  public Bewegungen getReservierungen() {
    return getTeile().getReservierungen();
  }

  public Bewegungen getZugänge() {
    return getTeile().getZugänge();
  }

  /**
   * Loading is delegated entirely to the parts; the log line is the only work done here.
   */
  public void loadAll()
  {
    MsSystem.println("Kategorie loadAll ");
    getTeile().loadAll();
   
  }
  /**
   * Builds the parts table from the full, unfiltered part collection through the LagerTeile
   * overload further down.
   */
  public ParameterHashtable getLagerTeileForKategorie()
  {
    return getLagerTeileForKategorie(getTeile());

  }

 /**
  * Gibt alle in der Form settings definierten Informationen an den
  * angeforderten client, der eben diese Form geöffnet hat.
  * @param theForm
  */

  public ParameterHashtable getTheDataFor(String theForm)
  {
    MsSystem.println("Kategorie getTheData: " + theForm);
    // Form names are compared without regard to case, so lagerteilframe also matches; a null name
    // throws a NullPointerException here before any branch runs.
    if (theForm.equalsIgnoreCase("LagerTeilFrame"))
    {
      // LagerTeilFrame and LagerteilAlleSortenAlleTeileFrame produce the same table: every part,
      // sorted.
      return getLagerTeileForKategorie();
    }
    else if(theForm.equalsIgnoreCase("LagerteilAlleSortenAlleTeileFrame"))
    {
      return getLagerTeileForKategorie();
    }
    else if(theForm.equalsIgnoreCase("LagerteilAlleSortenTeileMitBestandFrame"))
    {
      return getLagerTeileAlleSortenMitBestand();
    }
    else if(theForm.equalsIgnoreCase("LagerteilNurLagersortenAlleTeileFrame"))
    {
      return getLagerteileNurLagersortenAlleTeile();
    }
    else if(theForm.equalsIgnoreCase("LagerteilNurLagersortenTeileMitBestandFrame"))
    {
      return getLagerteileNurLagerSortenMitBestand();
    }
    else if(theForm.equalsIgnoreCase("LagerBewegungenFrame"))
    {
      // Both movement forms get the same data, namely all completed movements of this category.
      return getTheDataForLagerBewegungen();
    }
    else if(theForm.equalsIgnoreCase("LagerBewegungenEinLagerteil"))
    {
      return getTheDataForLagerBewegungen();
    }
    else if(theForm.equalsIgnoreCase("lagervorschlaegezugangframe"))
    {
      return getTheDataForVorschlägeZugang();
    }
    else if(theForm.equalsIgnoreCase("vorschlaegeabgangframe"))
    {
      return getTheDataForVorschlägeAbgang();
    }


    // Any form name not matched above is handled by the generated superclass.
    return super.getTheDataFor(theForm);
  }


 /**
  * appendTeileAsXmlTo
  * Fügt die als sortierte Tabelle vorhandenen L-Teile als xmlobjekte
  * dem übergebenen Element zu.
  * Diese sind im Element Kategorie zu kapseln.
  */
  public void appendTeileAsXmlTo(XmlElement parent){
    // The wrapper element is named Kategorie and carries the category name as its text; the sorted
    // parts are appended beneath it, and the cast throws a ClassCastException if sort() yields
    // anything other than a LagerTeile.
    XmlElement xmlKat = new XmlElement("Kategorie", getName().get());
    parent.addXmlElement(xmlKat);
    ((LagerTeile)getTeile().sort()).appendAsXmlToOnlyMitBestand(xmlKat);
  }

  /**
   * The movement queries below, by reason, expected type or reservation type, follow the same
   * forwarding pattern, each a single call on LagerTeile.
   */
  public Bewegungen getAlleAbgangWgReservierung()
  {
    return getTeile().getAlleAbgangWgReservierung();
  }

  public Bewegungen getAlleBewegAbgangWgMehrbedarf()
  {
    return getTeile().getAlleBewegAbgangWgMehrbedarf();
  }

  public Bewegungen getAlleBewegAbgangWgretoure()
  {
    return getTeile().getAlleBewegAbgangWgretoure();
  }

  public Bewegungen getAlleBewegAusserordentlicherAbgang()
  {
    return getTeile().getAlleBewegAusserordentlicherAbgang();
  }

  public Bewegungen getAllebewegAusserordentlicherZugang()
  {
    return getTeile().getAllebewegAusserordentlicherZugang();
  }

  public Bewegungen getAlleBewegZugangWgBestellung()
  {
    return getTeile().getAlleBewegZugangWgBestellung();
  }

  public Bewegungen getAlleBewegZugangWgEigenproduktion()
  {
    return getTeile().getAlleBewegZugangWgEigenproduktion();
  }

  public Bewegungen getAlleBewegZugangWgMinderbedarf()
  {
    return getTeile().getAlleBewegZugangWgMinderbedarf();
  }

  public Bewegungen getAlleBewegZugangWgRetoure()
  {
    return getTeile().getAlleBewegZugangWgRetoure();
  }

  public Bewegungen getAlleLagerbewegungen()
  {
    return getTeile().getAlleLagerbewegungen();
  }

  public Bewegungen getAlleZugangWgKundenLieferung()
  {
    return getTeile().getAlleZugangWgKundenLieferung();
  }

  public Bewegungen getErwarteteKundenlieferungen()
  {
    return getTeile().getErwarteteKundenlieferungen();
  }

  public Bewegungen getErwarteteProduktionen()
  {
    return getTeile().getErwarteteProduktionen();
  }

  public Bewegungen getReservProduktion()
  {
    return getTeile().getReservProduktion();
  }

  public Bewegungen getReservVerkauf()
  {
    return getTeile().getReservVerkauf();
  }

  public   ParameterHashtable getLagerTeileForKategorie(LagerTeil tableLagerteil)
   {
     MsSystem.println("kategorie getLagerTeileForKategorie: ");
     // Declares the table layout as type and key pairs: a list of ids for all parts and a single
     // id for the selected part.
     ParameterHashtable buffer = new ParameterHashtable(new String[] {
                 "NamedObjectIds", "alleLagerteile"
                 , "NamedObjectId", "lagerTeil"});

     // The full part list is sorted before its ids are taken, so the client sees it in sorted
     // order; the selected part must not be null, since asNamedObjectId is called on it.
     buffer.putNamedObjectIds("alleLagerteile", getTeile().sort().asTableIds());

     buffer.putNamedObjectId("lagerteil", tableLagerteil.asNamedObjectId());

     return buffer;
   }



  public ParameterHashtable getTheDataForVorschlägeAbgang() {
    // Two proposal lists for removals, each paired with a key for the current entry: open
    // reservations for production and open reservations for sales.
    ParameterHashtable answer = new ParameterHashtable(new String[] {
        "NamedObjectId", "abgangsvorschlaege", //aktuelle bewegung
        "NamedObjectIds", "alleAbgangsvorschlaege", //alle bewegungen
        "NamedObjectId", "abgangsVerkaufvorschlaege", //aktuelle bewegung
        "NamedObjectIds", "alleAbgangsVerkaufvorschlaege" //alle bewegungen
    });

    // putNamedObjectIdsAndId receives both the list key and the single-id key together with one id
    // table.
    answer.putNamedObjectIdsAndId("alleAbgangsvorschlaege", "abgangsvorschlaege", getOffeneReservProduktion().asTableIds("alleAbgangsvorschlaege"));
    answer.putNamedObjectIdsAndId("alleAbgangsVerkaufvorschlaege", "abgangsVerkaufvorschlaege", getOffeneReservVerkauf().asTableIds("alleAbgangsvorschlaege"));

    return answer;
  }


  public ParameterHashtable getTheDataForVorschlägeZugang() {
    // Addition proposals come from three sources: orders not yet delivered, expected customer
    // deliveries and expected productions.
    ParameterHashtable answer = new ParameterHashtable(new String[] {
        "NamedObjectId", "zugangsvorschlaege", //aktuelle bewegung
        "NamedObjectIds", "alleZugangsvorschlaege", //alle bewegungen
        "NamedObjectId", "erwarteteKundenlieferung", //aktuelle bewegung
        "NamedObjectIds", "alleErwarteteKundenlieferungen", //alle bewegungen
        "NamedObjectId", "erwarteteProduktion", //aktuelle bewegung
        "NamedObjectIds", "alleErwarteteProduktionen" //alle bewegungen
    });

    MsSystem.println("Lager - getTheDataFor: alleZugangsvorschlaege");

    answer.putNamedObjectIdsAndId("alleZugangsvorschlaege", "zugangsvorschlaege", getBestellungenNochNichtGeliefert().asTableIds("alleZugangsvorschlaege"));
    answer.putNamedObjectIdsAndId("alleErwarteteKundenlieferungen", "erwarteteKundenlieferung", getErwarteteKundenlieferungen().asTableIds("alleZugangsvorschlaege"));
    answer.putNamedObjectIdsAndId("alleErwarteteProduktionen", "erwarteteProduktion", getErwarteteProduktionen().asTableIds("alleZugangsvorschlaege"));

    return answer;
  }

  public Bewegungen getOffeneBestellungen()
  {
    return getTeile().getOffeneBestellungen();
  }

  public Bewegungen getOffeneReservierungen()
  {
    return getTeile().getOffeneReservierungen();
  }

  public Bewegungen getOffeneReservProduktion()
  {
    return getTeile().getOffeneReservProduktion();
  }


  /**
   * Creates the part collection before registering with the database, and sets the database id
   * only after registration.
   */
  public Kategorie(Lager p_parent,
                         int p_dbid, MsString p_lagersorte)
  {
    this();
    setParent(p_parent);
    _teile = new LagerTeile(this);
    MsSystem.getDatabase().addObject(this);

    this.setId(p_dbid);
    this.setName(p_lagersorte);
  }

  /**
   * Follows the same sequence as the id constructor, but links the category to a calculation id
   * instead of setting its own id.
   */
  public Kategorie(
          Lager p_parent,
          ObjectId p_kalkulationsId, MsString p_lagersorte) {
    this();
    setParent(p_parent);
    _teile = new LagerTeile(this);
    MsSystem.getDatabase().addObject(this);
    this.setKalkulationsId(p_kalkulationsId);
    this.setName(p_lagersorte);
  }



  /**
   * Creates the new part with this category as owner and returns last(), which is the new part
   * only as long as add appends to the end of the collection.
   */
  public LagerTeil createLagerteil(MsString p_lagerteilArtikelnummer)
  {
    getTeile().add(
        new LagerTeil(
                    this,
                    p_lagerteilArtikelnummer));

    return getTeile().last();
  }

  /**
   * Ignores the category and always returns the system-wide default unit.
   */
  public MsEinheit getEinheitDefault()
  {
    return MsEinheit.getDefaultEinheit();
  }


  /**
    Lagerteile aller Sorten dieser Kategorie, die Bestand haben.
   */

    public   ParameterHashtable getLagerTeileAlleSortenMitBestand()
    {
      MsSystem.println("kategorie getLagerTeileForKategorie: ");
       // Parts of every sort that have stock: the filtering happens in
       // getTeileAlleSortenMitBestand, and the sorting happens here before the ids are written.
       ParameterHashtable buffer = new ParameterHashtable(new String[] {
                   "NamedObjectIds", "alleLagerteile"
                   , "NamedObjectId", "lagerTeil"});

       buffer.putNamedObjectIdsAndId("alleLagerteile", "lagerteil",
                          getTeileAlleSortenMitBestand().sort().asTableIds());

       return buffer;
     }


    /**
     * Produces the same table as the no-argument form, but for a collection the caller supplies;
     * that collection is sorted and passed on without any filtering.
     */
    public   ParameterHashtable getLagerTeileForKategorie(LagerTeile tableLagerteile)
    {
      MsSystem.println("kategorie getLagerTeileForKategorie: ");
       ParameterHashtable buffer = new ParameterHashtable(new String[] {
                   "NamedObjectIds", "alleLagerteile"
                   , "NamedObjectId", "lagerTeil"});

       buffer.putNamedObjectIdsAndId("alleLagerteile", "lagerteil",
                          tableLagerteile.sort().asTableIds());

       return buffer;
     }



     //Nur Lagersorten, alle Teile.
     public   ParameterHashtable getLagerteileNurLagersortenAlleTeile()
     {
       // Restricts the table to parts whose isLagersorte is true, whatever their stock.
       MsSystem.println("kategorie getLagerTeileForKategorie: ");
        ParameterHashtable buffer = new ParameterHashtable(new String[] {
                    "NamedObjectIds", "alleLagerteile"
                    , "NamedObjectId", "lagerTeil"});

        buffer.putNamedObjectIdsAndId("alleLagerteile", "lagerteil",
                           getNurLagersortenAlleTeile().sort().asTableIds());

        return buffer;
      }



      //Nur Lagersorten, nur Teile mit Bestand.
      public   ParameterHashtable getLagerteileNurLagerSortenMitBestand()
      {
        // Requires both stock and isLagersorte, so a part with stock that is not a Lagersorte is
        // left out.
        MsSystem.println("kategorie getLagerTeileForKategorie: ");
         ParameterHashtable buffer = new ParameterHashtable(new String[] {
                     "NamedObjectIds", "alleLagerteile"
                     , "NamedObjectId", "lagerTeil"});

         buffer.putNamedObjectIdsAndId("alleLagerteile", "lagerteil",
                            getNurLagerSortenMitBestand().sort().asTableIds());

         return buffer;
       }



    /**
     * Produces the same content as getLagerTeileForKategorie(LagerTeil): all parts sorted, plus
     * the given part as the selected one.
     */
    public ParameterHashtable getNeuLagerTeileForKategorie(LagerTeil tableLagerteil)
    {
      MsSystem.println("kategorie getLagerTeileForKategorie: ");
       ParameterHashtable buffer = new ParameterHashtable(new String[] {
                   "NamedObjectIds", "alleLagerteile"
                   , "NamedObjectId", "lagerTeil"});

      buffer.putNamedObjectIds("alleLagerteile",
                          getTeile().sort().asTableIds());

      buffer.putNamedObjectId("lagerteil", tableLagerteil.asNamedObjectId());
      return buffer;
     }


     public ParameterHashtable getNewDataFor(String whichDataName, ParameterHashtable data)
     {
       MsSystem.println("Lager - getNewDataFor: " + whichDataName);
       // Only LagerTeilFrame has refresh data; every other name gets an empty ParameterHashtable
       // with no declared keys.
       if(whichDataName.equalsIgnoreCase("LagerTeilFrame")) {
         return getNewDataForLagerTeileForKategorie(data);
       }
       else return new ParameterHashtable();
      }



    /**
     * Works like the overload that takes data, but without the stock condition: it always fills
     * the sorted list of all parts.
     */
    public ParameterHashtable getNewDataForLagerTeileForKategorie()
    {
      MsSystem.println("kategorie getLagerTeileForKategorie: ");
       ParameterHashtable buffer = new ParameterHashtable(new String[] {
                   "NamedObjectIds", "alleLagerteile"
                   , "NamedObjectId", "lagerTeil"});

      buffer.putNamedObjectIdsAndId("alleLagerteile", "lagerteil",
                          getTeile().sort().asTableIds());

      return buffer;
    }

    public ParameterHashtable getNewDataForLagerTeileForKategorie( ParameterHashtable data)
    {
      MsSystem.println("kategorie getLagerTeileForKategorie: ");
       ParameterHashtable buffer = new ParameterHashtable(new String[] {
                   "NamedObjectIds", "alleLagerteile"
                   , "NamedObjectId", "lagerTeil"});

      // The parts list is filled only when the requested bestand quantity is above zero; for a
      // bestand of 0 the caller receives the declared layout with nothing put. The list itself is
      // not filtered by stock.
      if(data.getMenge("bestand").isGreaterZero()){
        buffer.putNamedObjectIdsAndId("alleLagerteile", "lagerteil",
                                            getTeile().sort().asTableIds());
      }

      return buffer;
    }




    public LagerTeile getNurLagersortenAlleTeile ()
    {
      // The result is a new collection created without an owner; it holds the matching parts in
      // collection order, and callers sort it afterwards.
      LagerTeile answer = new LagerTeile();
      for (int i = 0; i < getTeile().size(); i++)
      {
       if(getTeile().get(i).isLagersorte())
       {
         answer.add(getTeile().get(i));
       }
      }
      return answer;

    }

    public LagerTeile getNurLagerSortenMitBestand ()
    {
      LagerTeile answer = new LagerTeile();
      for (int i = 0; i < getTeile().size(); i++)
      {
       // Stock is tested first, then the sort. For example, with three parts where only the first
       // has stock and only the first two are Lagersorten, just the first is returned.
       if(getTeile().get(i).queryHasBestand())
       {
         if(getTeile().get(i).isLagersorte()){
           answer.add(getTeile().get(i));
         }
       }
      }
      return answer;

    }

    public LagerTeile getTeileAlleSortenMitBestand()
    {
      // Keeps every part whose queryHasBestand is true, with no check on the sort.
      LagerTeile answer = new LagerTeile();
      for (int i = 0; i < getTeile().size(); i++)
      {
        if(getTeile().get(i).queryHasBestand())
         answer.add(getTeile().get(i));
      }
      return answer;
    }

    public boolean hasTeile()
    {
      // Returns false both when no collection is set and when it is empty.
      if (getTeile() != null && ! getTeile().isEmpty() )
        return true;
      else
        return false;
    }

    /**
     * The Aktiv, Offene and delivery-state variants are likewise answered by LagerTeile.
     */
    public Bewegungen getBestellungenAktiv()
    {
      return getTeile().getBestellungenAktiv();
    }

    public Bewegungen getErwarteteKundenlieferungenAktiv()
    {
      return getTeile().getErwarteteKundenlieferungenAktiv();
    }

    public Bewegungen getErwarteteProduktionenAktiv()
    {
      return getTeile().getErwarteteProduktionenAktiv();
    }

    public Bewegungen getAlleBestellungen()
    {
      return getTeile().getAlleBestellungen();
    }

    public Bewegungen getBestellungenBereitsGeliefert(){
      return getTeile().getBestellungenBereitsGeliefert();
    }

    public Bewegungen getBestellungenNochNichtGeliefert(){
      return getTeile().getBestellungenNochNichtGeliefert();
    }

    /**
     * The date is passed through unchanged; how the proposals depend on it is decided by
     * LagerTeile.
     */
    public Bestellvorschlaege getBestellvorschlaege(MsDate aktuellesDatum){
      return getTeile().getBestellvorschlaege(aktuellesDatum);
    }

    public Bewegungen getOffeneErwarteteProduktionenAktiv(){
      return getTeile().getOffeneErwarteteProduktionenAktiv();
    }

    public Bewegungen getOffeneKundenlieferungenAktiv(){
      return getTeile().getOffeneKundenlieferungenAktiv();
    }


   public Bewegungen getOffeneReservVerkauf(){
     return getTeile().getOffeneReservVerkauf();
   }

   public boolean isKategorieArtikel()
   {
     // True only when the database id is exactly 22; the category name plays no part.
     if (this.getIdAsInt() == 22)
       return true;
     else
       return false;
   }

   public boolean isKategorieFertigprodukte()
   {
     // Makes the same test against id 21, so at most one of these two checks can be true for a
     // category.
     if (this.getIdAsInt() == 21)
       return true;
     else
       return false;
   }


   public Bewegungen getAlleBewegAbgangWgAuslieferung()
   {
     return getTeile().getAlleBewegAbgangWgAuslieferung();
   }

   public Bewegungen getAlleBewegungenVonKategorie() {
     return getTeile().getAlleBewegungenVonKategorie();
   }

   public Bewegungen getAlleErfolgteBewegungenVonKategorie(){
     return getTeile().getAlleErfolgteBewegungenVonKategorie();
   }

   /**
    * Ein vorbereitetes Objekt aus dem ein "Form", also eine
    * Datenzusammenstellung für ein GUI erzeugt wird:
    * alle Abfragetypen aktiv, alle erfolgten Bewegungen dieser Kategorie.
    *
    * @return ParameterHashtable
    */
   public ParameterHashtable getTheDataForLagerBewegungen() {
     // Declares twelve Boolean filter flags, all set to true below, plus the category list, this
     // category as the selected one, and the movement list with its current entry.
     ParameterHashtable answer = new ParameterHashtable(new String[] {
         "Boolean", "queryZugangstyp"
         ,"Boolean","queryAbgangstyp"
         ,"Boolean","queryZugangstyp1"
         ,"Boolean", "queryLagerteiltyp"
         ,"Boolean", "queryZugangstyp2"
         ,"NamedObjectId", "LagerteilKategorie"
         ,"NamedObjectIds", "materialkategorien"
         ,"Boolean", "queryZugangstyp3"

         ,"Boolean", "queryZugangstyp4"
         ,"Boolean", "queryZugangstyp5"

         ,"Boolean", "queryAbgangstyp1"
         ,"Boolean", "queryAbgangstyp2"
         ,"Boolean", "queryAbgangstyp3"
         ,"Boolean", "queryAbgangstypAuslieferung"
         ,"NamedObjectId", "lagerbewegungen" //aktuelle bewegung
         ,"NamedObjectIds", "alleLagerbewegungen"
     });

     answer.putBoolean( "queryZugangstyp", new MsBoolean(true));
     answer.putBoolean( "queryAbgangstyp", new MsBoolean(true));
     answer.putBoolean( "queryZugangstyp1", new MsBoolean(true));
     answer.putBoolean( "queryLagerteiltyp", new MsBoolean(true));
     answer.putBoolean("queryZugangstyp2", new MsBoolean(true));

     // The category choices come from the Lager singleton, not from this object's parent.
     answer.putNamedObjectIds("materialkategorien", Lager.getInstance().getKategorien().asNamedObjectIds());

     answer.putNamedObjectId("LagerteilKategorie", this.asNamedObjectId());

     answer.putBoolean("queryZugangstyp3", new MsBoolean(true));
     answer.putBoolean("queryZugangstyp4", new MsBoolean(true));
     answer.putBoolean("queryZugangstyp5", new MsBoolean(true));

     answer.putBoolean("queryAbgangstyp1", new MsBoolean(true));
     answer.putBoolean("queryAbgangstyp2", new MsBoolean(true));
     answer.putBoolean("queryAbgangstyp3", new MsBoolean(true));
     answer.putBoolean("queryAbgangstypAuslieferung", new MsBoolean(true));

     // Only completed movements are listed, and asTableIds receives the list key name.
     answer.putNamedObjectIdsAndId("alleLagerbewegungen", "lagerbewegungen", getAlleErfolgteBewegungenVonKategorie().asTableIds("alleLagerbewegungen"));

     return answer;
   }

    public void initLagerTeile() {
      // Replaces the part collection with a new empty one owned by this category; any earlier
      // collection is dropped from _teile.
      _teile = new LagerTeile(this);

    }


}
