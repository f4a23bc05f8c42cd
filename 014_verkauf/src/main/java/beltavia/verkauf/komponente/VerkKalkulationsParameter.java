/*
 * Holds the calculation settings for a sales object: a material price surcharge, a material cost
 * basis, an hourly cost rate and two MsBoolean query flags. Constructors link it to a parent and
 * add it to the system database, taking each setting either from index 0 of a Verkauf list or by
 * name lookup. The copy variants differ in how the clone is stored: persisted via updateDatabase,
 * linked to a parent, or registered temporarily. appendAsXmlTo and the has... checks read the
 * three settings, so those must be set first.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkKalkulationsParameterGenerated;

public class VerkKalkulationsParameter extends VerkKalkulationsParameterGenerated
{

   //
   // Methods
   //

   public VerkKalkulationsParameter() {
      // Both flags are created here, so every delegating constructor and every copy starts with
      // non-null flags.
      _queryProdVarsZuordnen = new MsBoolean(false);
      _queryMindestMenge = new MsBoolean();

   }

   public VerkKalkulationsParameter(final Integer id) {
      super(id);
   }

   public VerkKalkulationsParameter(final MsObject parent) {
      this(); // delegate
      setParent(parent);                                  // Setzt den Parent
      MsSystem.getDatabase().addObject(this);             // Fuegt Objekt in Datenbank ein

      // Standardwerte setzen

      setMaterialPreisAufschlag( Verkauf.getVerkauf().getMaterialPreisAufschläge().get(0) );
      // This line and the one above take index 0 of each Verkauf list as the default, so each list
      // needs at least one entry before this constructor runs.
      setMaterialKostenGrundlage( Verkauf.getVerkauf().getMaterialKostenGrundlagen().get(0) );
      setKostenBerechnungStundensatz( Verkauf.getVerkauf().getKostenBerechnungStundensätze().get(0) );
   }

   public VerkKalkulationsParameter(final MsObject parent, final String aufschlagName, final String grundlageName, final String stundensatzName, final String prodVariante) {
      this(); // delegate
      setParent(parent);
      MsSystem.getDatabase().addObject(this);

      // The flag is false only when prodVariante starts with lowercase "g": "g12" gives false,
      // "A12" gives true.
      setQueryProdVarsZuordnen(isProdVarianteZuordnen(prodVariante));
      setMaterialPreisAufschlag( Verkauf.getVerkauf().getMaterialPreisAufschläge().searchMaterialPreisAufschläge(aufschlagName) );
      setMaterialKostenGrundlage( Verkauf.getVerkauf().getMaterialKostenGrundlagen().searchMaterialKostenGrundlagen(grundlageName) );
      setKostenBerechnungStundensatz( Verkauf.getVerkauf().getKostenBerechnungStundensätze().searchStundensatz(stundensatzName) );
   }

   public VerkKalkulationsParameter(final MsObject parent, final boolean tempObjektDoppelgaenger) {
      this(); // delegate
      setParent(parent);
      // Uses addObjectTemp instead of addObject and sets no defaults, so the three settings stay
      // unset until the caller fills them, as copyOhneDatabase does.
      MsSystem.getDatabase().addObjectTemp(this);
   }


   public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement parent, String aufruf) {

      XmlElement xmlE;
      // The element carries the id from createObjectId and is attached to parent before the base
      // class appends its own children into it.
      xmlE = new XmlElement("KalkulationsParameter", createObjectId().toString());
      parent.addXmlElement(xmlE);
      super.appendAsXmlTo(xmlE, aufruf);

      // Each value is written via toString, so an unset setting or flag throws
      // NullPointerException here.
      xmlE.addXmlElement("MaterialPreisAufschlag",getMaterialPreisAufschlag().toString());
      xmlE.addXmlElement("MaterialKostenGrundlage", getMaterialKostenGrundlage().toString());
      xmlE.addXmlElement("KostenBerechnungStundensatz", getKostenBerechnungStundensatz().toString());
      xmlE.addXmlElement("QueryProdVarsZuordnen", getQueryProdVarsZuordnen().toString());
      xmlE.addXmlElement("QueryMindestMenge", getQueryMindestMenge().toString());
   }


   public VerkKalkulationsParameter copy() {
      final VerkKalkulationsParameter neu =
         new VerkKalkulationsParameter();
      // The three settings are shared by reference, while both flags are duplicated with copy, so
      // changing a flag on the clone leaves this object untouched.
      neu.setKostenBerechnungStundensatz(getKostenBerechnungStundensatz());
      neu.setMaterialKostenGrundlage(getMaterialKostenGrundlage());
      neu.setMaterialPreisAufschlag(getMaterialPreisAufschlag());
      neu.setQueryMindestMenge(getQueryMindestMenge().copy());
      neu.setQueryProdVarsZuordnen(getQueryProdVarsZuordnen().copy());

      // The no-argument constructor sets no parent and registers nothing, so updateDatabase is
      // this clone's only persistence step.
      neu.updateDatabase();
      return neu;
   }

   public VerkKalkulationsParameter copy( final MsObject parent ) {
      final VerkKalkulationsParameter neu =
         new VerkKalkulationsParameter( parent );
      // The parent constructor has already filled defaults from index 0 of the Verkauf lists;
      // these setters overwrite them.
      neu.setKostenBerechnungStundensatz(getKostenBerechnungStundensatz());
      neu.setMaterialKostenGrundlage(getMaterialKostenGrundlage());
      neu.setMaterialPreisAufschlag(getMaterialPreisAufschlag());
      neu.setQueryMindestMenge(getQueryMindestMenge().copy());
      neu.setQueryProdVarsZuordnen(getQueryProdVarsZuordnen().copy());

      return neu;
   }


   public VerkKalkulationsParameter copyOhneDatabase( final MsObject parent ) {
      final VerkKalkulationsParameter neu =
         new VerkKalkulationsParameter( parent, false );
      neu.setKostenBerechnungStundensatz(getKostenBerechnungStundensatz());
      neu.setMaterialKostenGrundlage(getMaterialKostenGrundlage());
      neu.setMaterialPreisAufschlag(getMaterialPreisAufschlag());
      neu.setQueryMindestMenge(getQueryMindestMenge().copy());
      neu.setQueryProdVarsZuordnen(getQueryProdVarsZuordnen().copy());
      return neu;
   }



   /**
    * @return parent
    */
   public MsObject getSqlParent() {
      return parent();
   }

   public boolean hasMitAufschlag() {
      return (this.getMaterialPreisAufschlag().isMitAufschlag());
   }

   public boolean hasStundensatz1() {
      return ((this.getKostenBerechnungStundensatz().isStundensatz1()));
   }

   public boolean hasTagesPreis() {
      return ((this.getMaterialKostenGrundlage().isTagesPreis()));
   }

   public String infoString() {
      String ret = super.infoString( );
      return(ret);
   }


   /**
    * The test is case-sensitive, so "G1" returns true, and a null variante throws
    * NullPointerException.
    */
   public boolean isProdVarianteZuordnen( final String variante ) {
      if( variante.startsWith("g")) { // Werte mit "g" am Anfang: keine Zuordnung
         return(false);
      }
      return(true);
   }

   public void loadAll() {
      ((MsObject)this.getKostenBerechnungStundensatz()).loadAll();
      ((MsObject)this.getMaterialKostenGrundlage()).loadAll();
      ((MsObject)this.getMaterialPreisAufschlag()).loadAll();
   }


   // main-Funktion
   public static void main(String[] args) {
      // Uses the no-argument constructor, so the printed instance has no parent and is not
      // registered.
      MsObject dummy = new VerkKalkulationsParameter();
      System.out.println("Dummy: " + dummy.toString());
   }

   void newMethod()
   {
   }

   public boolean hasListenPreis() {
      return (this.getMaterialKostenGrundlage().isListenPreis());
   }

   public boolean hasStundensatz2() {
      return ((this.getKostenBerechnungStundensatz().isStundensatz2()));
   }
}
