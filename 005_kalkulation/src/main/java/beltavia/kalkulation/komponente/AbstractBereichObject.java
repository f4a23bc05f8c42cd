/*
 * Defines the common base for objects that live inside a calculation area: it supplies neutral
 * default answers (empty quantities and formats, false flags, a 1..1 range, identity quantity
 * calculations) that specialised subclasses override. Every lookup of component, calculation,
 * calculation area or variant goes through getTheBereich, which first asks the database of the
 * global Kalkulation to load the parent and then casts it to AbstractBereich. Output dialogs ask
 * getTheDataFor for their data, which dispatches on the page name and fills parameter tables from
 * the calculation's preset options. Print jobs and the XML helpers build XmlElement trees, and
 * getGraphicsXmlForClient exchanges graphics data with the client through a blocking request.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractBereichObjectGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationsBereichGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationsParameterGenerated;
import beltavia.kalkulation.komponente.generated.VoreinstellungAusgabeOptionenGenerated;
import beltavia.kalkulation.komponente.generated.VoreinstellungRechenoptionenGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsRange;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.Zuschuss;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Each default here is meant to be overridden only where a subclass differs, so changing a return
 * value changes the behaviour of every subclass that does not override it.
 */
public class AbstractBereichObject extends AbstractBereichObjectGenerated {

    public AbstractBereichObject() {
        super();
    }

    public AbstractBereichObject(Integer sqlId) {
        super(sqlId);
    }

    /**
     * Only this constructor registers the new object with the database of the current Kalkulation,
     * after super has stored the parent; objects built with the no-argument or sqlId constructors
     * are not added here.
     */
    public AbstractBereichObject(MsObject parentObject) {
        super(parentObject);

        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
    }

    /**
     * Builds an object without a parent, so nothing is registered with the database and
     * getTheBereich-based calls would have no parent to load.
     */
    public static void main(String[] args) {
        MsObject dummy = new AbstractBereichObject();
        System.out.println("Dummy: " + dummy.toString());
    }

    public void actionBeforeDelete() {
    }

    public void actionBeforeDelete(final AbstractBereich otherGroup) {
    }

    /**
     * Matches only when this object has a group and it equals the other's group; in this class
     * getGruppe returns this, so the answer reduces to equals(other) unless a subclass overrides
     * getGruppe.
     */
    public boolean isNextAvgForAvg(AbstractBereichObject other) {

        boolean ok = false;
        if(getGruppe() != null) {
            ok = getGruppe().equals(other.getGruppe());
        }
        return ok;
    }

    /**
     * A null other or a missing own group counts as a match and returns true at once; otherwise
     * the other must be this group, share the group, or be accepted by the group's
     * isNextGruppeFor.
     */
    public boolean isNextAvgFor(AbstractBereichObject other) {

        boolean ok = false;

        try {
            if ((other == null) || (getGruppe() == null)  ){

                return true;

            }

            if (  (other.equals(getGruppe())) ||
                    (other.getGruppe().equals(getGruppe())) ){

                ok = true;

            } else if (  (getGruppe().isNextGruppeFor(other.getGruppe())) ) {

                ok = true;
            }
        } catch (Exception e){

            // Any exception, for example when other.getGruppe() returns null and equals is called
            // on it, lands here and leaves ok false.
            MsSystem.println("Error in: isNextAvgFor " + this.toString() + " - " + other.toString());

        }
        return ok;
    }

    /**
     * By default a group is only the next group for itself.
     */
    public boolean isNextGruppeFor(AbstractBereichObject other) {

        return this.equals(other);
    }

    /**
     * Adds one element named by objectTyp (default "Gruppe") with infoString as text, and nests
     * the object id string under it as "objectId".
     */
    public void appendAsXmlTo(XmlElement result) {

        XmlElement avg;
        avg = new XmlElement(objectTyp(),
                infoString() );

        result.addXmlElement(avg);
        avg.addXmlElement(new XmlElement("objectId", asObjectIdString()));
    }

    /**
     * Adds an empty FremdkostenItem element so the production-data XML holds one entry for this
     * object even without own data.
     */
    public void appendProduktionsDatenAsXmlTo(final XmlElement result) {
        XmlElement fremdkostenItem;

        fremdkostenItem = new XmlElement("FremdkostenItem", "");
        result.addXmlElement(fremdkostenItem);
    }

    public void appendKopfDatenAsXmlTo(final XmlElement result) {
    }

    public int calcAnzahl(int istMenge) {
        return istMenge;
    }

    /**
     * Adds the waste allowance to the base quantity in the material's own unit, e.g. menge 1000
     * and zuschuss 50 give 1050 of that unit.
     */
    public MsMenge calcMenge(AbstractMaterialObject material, int menge, int zuschuss) {
        debugMaterialBerechnung();
        return new MsMenge(menge + zuschuss, material.getMengenEinheit());
    }

    /**
     * After detaching, getTheBereich and everything derived from it (component, calculation,
     * variant, area) has no parent to reach.
     */
    public void release() {
        setParent(null);
    }


    /**
     * Page names are compared without regard to case; both protocol pages share one builder, the
     * imposition and fold-sheet pages share getTheDataForAusschiessmuster, and any other page
     * falls through to the superclass.
     */
    public ParameterHashtable getTheDataFor(String thePage) {
        ParameterHashtable result = null;
        MsSystem.println("AbstractBereichObject: " + thePage);

        if (thePage.equalsIgnoreCase("FremdarbeitenBereichFrame")){

            // getFremdkosten creates a fresh Fremdkosten each time, so the data always comes from
            // a new wrapper around this object.
            result = getFremdkosten().getTheDataForFremdarbeiten();

        } else if (thePage.equalsIgnoreCase("AusgabedialogVorkalkulationsProtokollFrame") ||
                   thePage.equalsIgnoreCase("AusgabedialogVorkalkulationsProtokollExternFrame")){

            result = getTheDataForVorkalkulationsProtokoll();

        } else if (thePage.equalsIgnoreCase("AusgabeDialogAusschiessmusterFrame")){

            result = getTheDataForAusschiessmuster();

        }  else if (thePage.equalsIgnoreCase("AusgabeDialogFalzbogenaufstellungFrame")){

            result = getTheDataForAusschiessmuster();

        } else {

            result = super.getTheDataFor(thePage);
        }
        return  result;
    }

    /**
     * Only the two protocol pages are turned into XML here, through the calculation's protocol;
     * every other page is left to the superclass.
     */
    public XmlElement createXmlForPrintJob(String thePage, XmlMessage message) {
        if (thePage.equalsIgnoreCase("AusgabeDialogVorkalkulationsProtokollFrame") ||
                thePage.equalsIgnoreCase("AusgabeDialogVorkalkulationsProtokollExternFrame")) {
            return protokollAsXml(message);
        }
        return super.createXmlForPrintJob(thePage, message);
    }

    public XmlElement protokollAsXml() {
        return getKalkulation().protokollAsXml();
    }

    public XmlElement protokollAsXml(XmlMessage message) {
        return getKalkulation().protokollAsXml(message);
    }

    public KostenParameter createKostenParameterProtokoll(ParameterHashtable receivedData) {
        // Uses the plain value of the variant's Auflage together with the data sent by the dialog.
        return KostenParameter.createKostenParameter(getVariante().getAuflage().get(), receivedData);
    }

    /**
     * Builds the protocol dialog table from the calculation's preset output and calculation
     * options, then merges in the general output dialog parameters of the current component.
     */
    public ParameterHashtable getTheDataForVorkalkulationsProtokoll() {
        ParameterHashtable result;
        ParameterHashtable ausgabeParams;

        AusgabeDialogParameter ausgabeDialogParams = new AusgabeDialogParameter();

        ausgabeParams = ausgabeDialogParams.
                getTheDataForAusgabeDialogParameter(((MsKomponentenObject)Kalkulation.getInstance()).getKomponente());
        // The array alternates a type name and a key; every key declared here is filled further
        // down.
        result = new ParameterHashtable(new String[] {
        "NamedObjectId", "protokolform",
        "NamedObjectIds", "alleProtokolforme",
        "Boolean", "queryTagespreis",
        "Boolean", "queryListenpreis",
        "Boolean", "queryMitAufschlag",
        "Boolean", "query1Stundensatz",
        "Boolean", "query2Stundensatz",
        "Boolean", "queryProduktionszeit",
        "Boolean", "queryProduktionskosten",
        "Boolean", "queryMitAuftragskopf",
        "Boolean", "queryMitProduktbeschreibung",
        "Boolean", "queryMehrereKomponenten"
       });

        result.putNamedObjectIds("alleProtokolforme", Kalkulation.getAlleProtokollformenAsNamedObjectIds());
        // Index 0 picks the first protocol form; the short-form preset switches to index 1, so the
        // form list needs at least two entries in that case.
        int idx = 0;
        if ( ((VoreinstellungAusgabeOptionenGenerated)((KalkulationsParameterGenerated)
              ((KalkulationGenerated)Kalkulation.getKalkulation()).
              getParameter()).getAusgabeOptionen()).
              getBerichteKurzLangform().
              queryKurzform() ) {

              idx = 1;
        }
        result.putNamedObjectId("protokolform", Kalkulation.getAlleProtokollformenAsNamedObjectIds().get(idx));
        // Daily price and list price are written as opposites, so exactly one of the two flags is
        // true.
        boolean queryListenpreis = ((VoreinstellungRechenoptionenGenerated) ((KalkulationsParameterGenerated)
        ((KalkulationGenerated)Kalkulation.getKalkulation()).
        getParameter()).getRechenoptionen()).
        getVorbelegungRechenArt().
        queryListenpreis();
        result.putBoolean("queryTagespreis", !queryListenpreis);
        result.putBoolean("queryListenpreis", queryListenpreis);
        result.putBoolean("queryMitAufschlag", ((VoreinstellungRechenoptionenGenerated) ((KalkulationsParameterGenerated)
        ((KalkulationGenerated)Kalkulation.getKalkulation()).getParameter()).getRechenoptionen()).getQueryMaterialKostenMitAufschlag().get());


        // The first and second hourly rate are likewise complementary: one true, the other false.
        boolean query1Stundensatz = ((VoreinstellungRechenoptionenGenerated)((KalkulationsParameterGenerated)
        ((KalkulationGenerated)Kalkulation.getKalkulation()).
        getParameter()).getRechenoptionen()).
        getFertigungskosten().
        querystundenSatz1();
        result.putBoolean("query1Stundensatz", query1Stundensatz);
        result.putBoolean("query2Stundensatz", !query1Stundensatz);
        result.putBoolean("queryProduktionskosten",
          ((VoreinstellungAusgabeOptionenGenerated)((KalkulationsParameterGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getParameter()).getAusgabeOptionen()).getBeträgeUndStunden().queryBeträge());
        result.putBoolean("queryProduktionszeit",
          ((VoreinstellungAusgabeOptionenGenerated)((KalkulationsParameterGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getParameter()).getAusgabeOptionen()).getBeträgeUndStunden().queryStunden());
        result.putBoolean("queryMitAuftragskopf",
          ((VoreinstellungAusgabeOptionenGenerated)((KalkulationsParameterGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getParameter()).getAusgabeOptionen()).getQueryAuftragskopf());
        result.putBoolean("queryMitProduktbeschreibung",
          ((VoreinstellungAusgabeOptionenGenerated)((KalkulationsParameterGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getParameter()).getAusgabeOptionen()).getQueryProduktbeschreibung());
        // Only a calculation with more than one component asks about multiple components; with one
        // component this is false.
        result.putBoolean("queryMehrereKomponenten", getKalkulation().getKomponenten().size() > 1);


        // The general output parameters are added after all own keys have been filled.
        result.addTable(ausgabeParams);
        return result;
    }

    /**
     * Supplies the two pagination values as fresh MsInteger objects together with the general
     * output dialog parameters.
     */
    public ParameterHashtable getTheDataForAusschiessmuster() {
        ParameterHashtable result;
        ParameterHashtable ausgabeParams;

        AusgabeDialogParameter ausgabeDialogParams = new AusgabeDialogParameter();

        ausgabeParams = ausgabeDialogParams.
                getTheDataForAusgabeDialogParameter(((MsKomponentenObject)Kalkulation.getInstance()).getKomponente());
        result = new ParameterHashtable(new String[] {
        "Integer", "paginerungSeitenzahl",
        "Integer", "paginerungSeite"
        });
        result.putInteger("paginerungSeitenzahl", new MsInteger());
        result.putInteger("paginerungSeite", new MsInteger());

        result.addTable(ausgabeParams);
        return result;
    }

    /**
     * Ignores the page and the received data and always returns the standard answer.
     */
    public ParameterHashtable storeThePageDataFor(String thePage, ParameterHashtable receivedData) {

        return  (createAnswerForStoreThePageDataFor());
    }

    public boolean querySameClass(String name, Class theClass) {

        // Compares the name with what MsSystem.getClassName yields for the class's fully qualified
        // name.
        return name.equals(MsSystem.getClassName(theClass.getName()));
    }

    public String toStringForProduktionsdaten() {
        return infoString();
    }

    public String teilAsString() {
        return  (infoString());
    }

    public boolean isKomponente(){
        return false;
    }

    public String getTypName() {
        return getShortClassname();
    }

    /**
     * The text methods here all fall back to the short class name unless overridden.
     */
    public String infoString() {
        return getShortClassname();
    }

    public String infoFürEinkaufString() {
        return  (infoString());
    }

    public String infoFormerstellungString() {
        return  (getShortClassname());
    }

    /**
     * Each call issues a load query for the parent before the cast; if the parent is not an
     * AbstractBereich the cast throws ClassCastException.
     */
    public AbstractBereich getTheBereich()  {
        // Elternobjekt bei Bedarf aus der Datenbank nachladen
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent());
        return (AbstractBereich) parent();
    }

    /**
     * Not cached: every call wraps this object in a new Fremdkosten.
     */
    public Fremdkosten getFremdkosten(){
        return new Fremdkosten(this);
    }

    public boolean hasZuschuss() {

        // Depends entirely on getZuschuss, which subclasses override to supply a real allowance.
        return !getZuschuss().isEmpty();
    }

    public Zuschuss getZuschuss(){
        return (new Zuschuss());
    }

    public int calcZuschussMenge (int auflage){
        return (0);
    }

    public MsMenge getZuschussMenge(){

        return (new MsMenge());
    }

    public String getZuschussEinheitAsString(){

        return ("");
    }

    public void initialize(){
    }

    public boolean queryFremdarbeiten(){ return false;}
    /**
     * Checks this object first, then recurses depth-first through the children and stops at the
     * first one reporting outside work; with the default empty child list only the own flag
     * counts.
     */
    public boolean queryHasFremdarbeitenOrOneOfTheChilds(){
        boolean result = false;
        int i;
        if (queryFremdarbeiten()){

            result = true;

        } else {
            //
            //  Elemente anfordern und anfragen ...
            //
            BereichObjects children = getChildObjects();
            for (i = 0; i < children.size(); i++){
                if (((AbstractBereichObject) children.get(i)).queryHasFremdarbeitenOrOneOfTheChilds()){

                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * True when other is this object, its parent area or its component; the last two comparisons
     * go through getTheBereich and so load the parent.
     */
    public boolean queryInHierarchy(AbstractBereichObject other) {
        if (other.equals(this)) {
            return true;
        }
        if (other.equals(getTheBereich())) {
            return true;
        }
        if (other.equals(getKomponente())) {
            return true;
        }
        return false;
    }

    public boolean queryProzentDerAuflage() {
        return false;
    }

    public boolean isFalzBogenGruppe()  { return false;}

    public boolean isMaschinenBogenGruppe(){ return false;}

    public MaschinenBogenGruppe getMaschinenBogenGruppe(){ return null;}

    public NutzenBogenGruppe getNutzenBogenGruppe() { return null;}

    public boolean queryBogenDigital(){
        return (getKomponente().getDruckverfahren().isBogenDigital());
    }
    public boolean queryOffset(){
        // Continuous printing is counted as offset here as well as sheet-fed offset.
        return (getKomponente().getDruckverfahren().isBogenOffset() ||
                getKomponente().getDruckverfahren().isEndlos());
    }

    public boolean isBuchdecke() {return false;}

    public boolean isDruckarbeit() {return false;}

    public boolean isHauptteil(){return false;}
    public boolean isVorsatzblatt(){return false;}
    public boolean isUmschlag(){return false;}
    public boolean isSchutzumschlag(){ return false;}

    public boolean queryEndlos(){

        return(getKomponente().getDruckverfahren().isEndlos());
    }

    public boolean queryOk(){
        return true;
    }
    /**
     * Returns the marker "!!! " for objects that fail queryOk and an empty string otherwise; by
     * default every object is OK.
     */
    public String getQueryOkAsString(){
        if (queryOk()) return ("");
        return "!!! ";
    }

    public String queryGetAnfrageBezugAsString(){
        return ("");
    }

    public void setAnfrage(ObjectId anfrageId){};

    public String objectTyp(){ return "Gruppe";}

    /**
     * Taken from the overall area of the Kalkulation instance, not from this object's own area.
     */
    public ObjectId getEinkaufsId() {
        return (((KalkulationsBereichGenerated) ((KalkulationGenerated) Kalkulation.getInstance())
                .getKalkulationsBereiche().getGesamtBereich())
                .getEinkaufsId());
    }

    public MsFixedDecimal calcProduktstärke(){

        return (new MsFixedDecimal());
    }

    public AbstractKomponente getKomponente(){
        return (getTheBereich().getKomponente());
    }


    public AbstractKalkulation getKalkulation(){
        return (getTheBereich().getKalkulation());
    }

    public KalkulationsBereich getKalkulationsBereich() {
        return getTheBereich().getKalkulationsBereich();
    }

    /**
     * With the default getAvgIndex of 0, only index 0 matches.
     */
    public boolean containsAvgIndex(int avgIndex){
        boolean result=false;
        if (avgIndex == getAvgIndex()) result=true;
        return result;
    }

    /**
     * The base object is its own group; isNextAvgFor, isNextAvgForAvg and contains rely on this.
     */
    public AbstractBereichObject getGruppe() {return (this);}


    public String getBogenEinheitAsString(){

        return ("");
    }

    /**
     * These defaults preset the first hourly rate, material with surcharge and daily price; their
     * counterparts return the opposite values.
     */
    public MsBoolean getErsterStundensatz(){
        return (new MsBoolean(true));
    }

    public MsBoolean getZweiterStundensatz(){
        return (new MsBoolean(false));
    }

    public MsBoolean getMaterialListenpreis(){
        return (new MsBoolean(false));
    }

    public MsBoolean getMaterialMitAufschlag(){
        return (new MsBoolean(true));
    }

    public MsBoolean getMaterialOhneAufschlag(){
        return (new MsBoolean(false));
    }

    public MsBoolean getMaterialTagespreis(){
        return (new MsBoolean(true));
    }

    public String getBogenNummerAsString(){

        return ("");
    }

    public MsFormat getFormat(){
        return (new MsFormat());
    }

    public boolean queryVariableMenge(){ return false;}

    public String getRangeAsString(){

        return ("");
    }

    public MsObject getSqlParent(){
        return this.parent();
    }

    public MsRange getRange(){
        // The range is always 1..1 here, whatever the erstmengenDruck flag says.
        return (new MsRange(1,1));
    }

    public MsRange getRange(boolean erstmengenDruck){
        return (new MsRange(1,1));
    }

    public ProduktEingabe getProduktEingabe(){

        return (null);
    }

    public String getGruppeAsString(){

        return ("");
    }

    public int getAvgIndex(){return (0);}

    /**
     * Outgoing quantity and format default to the processing ones.
     */
    public MsMenge getAusgehendeMenge(){
        return (getVerarbeitungsMenge());
    }

    public MsFormat getAusgehendesFormat(){
        return (getVerarbeitungsFormat());
    }

    public int calcAusgehendeMenge(int auflage){
         return (auflage);
    }

    public MsFormat getBlattFormat(){
        return (new MsFormat());
    }


    public boolean isProduktEingabe(){

        return (false);
    }

    /**
     * Builds a setup item followed by an execution item; if creating one throws, the error is
     * logged and the list is returned with whatever was added before.
     */
    public AvgItems createAvgItems() {
        //
        //  Standard 2 Items
        //
        AvgItems result = new AvgItems();
        try {

            result.addAvgItem(createAvgItemRüsten());
            result.addAvgItem(createAvgItemAusführen());

        } catch (Exception e) {

            MsSystem.printStackTrace(e, "createAvgItems");
        }
        return result;
    }

    public AvgItem createAvgItemRüsten() {

        // Each item refers back to this object and carries a fixed text until a subclass supplies
        // its own.
        AvgItem result = new AvgItem();
        result.setTheObject(this);
        result.setText("??????");
        return result;
    }

    public AvgItem createAvgItemAusführen() {

        AvgItem result = new AvgItem();
        result.setTheObject(this);
        result.setText("??????");
        return result;
    }

    public BereichObjects getChildObjects() {
        return new BereichObjects();
    }

    public AvgListe getAvgListe(){
         return (getKalkulation().getAvgListe());
    }

    /**
     * The default base quantity equals the requested quantity.
     */
    public int calcBasisMenge(int fürMenge){
        //
        //  hier wird  die Menge fürs Material bzw. die BasisMenge für verarbeitung gerechnet
        //
        return (fürMenge);
    }

    public MsMenge getVerarbeitungsMenge(){

        return new MsMenge();
    }
    
    public int calcAnzahlBogen() {

        return 0;
    }

    public MsInteger getAnzahlBögen() {
        return new MsInteger(0);
    }

    public int getFalzlagen() {

        // Counts the sheets of the component's fold-sheet groups, not anything held by this
        // object.
        return getKomponente().getFalzBogenGruppen().getAnzahlBögen().get();
    }

    public int calcAnzahlSeiten() {
        return 0;
    }

    public MsFormat getVerarbeitungsFormat(){

        return (new MsFormat());
    }

    public boolean queryAutorenkorrektur(){ return false;}

    public boolean queryNoKosten(){ return false;}

    public void queryRepair(){
    };

    public NetzplanItem createNetzplanItem(){
        return(new NetzplanItem());
    }

    public int calcMaterialAnzahl(int fürMenge){
         return (calcAnzahl(fürMenge));
    }

    public int getProzentKosten() {

        return (100);
    }

    public MsMenge getEinkaufsMenge() {
        return (new MsMenge());
    }

    public MsMenge getMengeForEinkauf(int auflage, MsMenge sqlVemMenge) {

        // A positive run gives a new quantity in "Blatt", e.g. 5000 yields 5000 Blatt; zero or a
        // negative run returns sqlVemMenge as passed.
        return ((auflage > 0 ) ? new MsMenge(auflage, "Blatt"):sqlVemMenge);
    }

    public MsMenge calcGesamtGewicht() {
        return new MsMenge("1 kg");
    }

    public MsMenge calcGewicht() {
        return new MsMenge("g");
    }

    public boolean isRohBogenGruppe() {
        return false;
    }

    public boolean isNutzenBogenGruppe() {
        return false;
    }

    public boolean contains(final AbstractBereichObject other) {

        // With the default getGruppe this is true only for the object itself.
        return (getGruppe().equals(other));
    }

	
public int getFaktorBuBi() {
	return 1;
}
	/**
	 * The page is not used; without a parent there are no notes, otherwise the parent's notes flag
	 * decides.
	 */
	public boolean queryNotizenFor(String thePage) {

        if (parent() == null) return false;
        return (parent().queryNotizen());
    }

    public boolean isBereichsObject(){
        return (false);
    }

    public boolean isGemeinsamerAvg(){
        return (false);
    }

    public NamedObjectId asTableNamedObjectId(String table) {
        // This fixed name is kept when tableName throws, so a NamedObjectId is still returned.
        String name = "||||||||||||||||||||";
        try {
            name = tableName(table);
        } catch (Exception e) {
            MsSystem.printStackTrace(e, "Error in: tableName(String table)");
        }
        // The id comes from createSqlObjectId, independent of whether the name lookup succeeded.
        return new NamedObjectId(name, createSqlObjectId());
    }

    public void initAplForKompaktKalkulation(boolean withBoegenUndDoptLeisten) {
        //
        //  ist für Kompaktkalkulation nötig.
        //
    }

    public MsAmount calcSonstigeKosten (int fürMenge){
        return (new MsAmount());
    }

    public boolean isVerpacken() {
        return false;
    }

    public MsTime calcTime(MsTime time, LeistungDescription description) {
        // Leaves the time unchanged by default.
        return time;
    }

    public boolean isBindenOrHeftenAvg() {
        return false;
    }
    void newMethod(){};
    
    
    public int[] calcSeiten(FarbEingabe fe, MaschinenBogen mb, SeitenTyp seitenTyp){

    	//
    	//  pro Objekt
    	//
    	return new int[0];
    }

	public Variante getVariante() {
		// Resolved through the parent area's calculation, so it also triggers the parent load.
		return getTheBereich().getKalkulation().getVariante();
	}

	public boolean isBubiAvg() {

        return false;

    }

    public boolean isVersandAvg() {

        return false;

    }

    public XmlElement createGraphicsXml(){
        return (new XmlElement());
    }

    /**
     * Sends createGraphicsXml to the "kalkulationsZugriffslogik" logic as a "createGraphics"
     * request, blocks for the reply and returns its "graphicsData" element; on any exception it
     * logs and returns null, so callers must handle null.
     */
    public XmlElement getGraphicsXmlForClient(){
        debugSendMessage("createGraphics");
        MsClient sender;
        XmlMessage response;
        XmlElement result = null;

        try {
            // The component of the Kalkulation instance is used as the client; if it is not an
            // MsClient, the cast error is caught below.
            sender = (MsClient)((MsKomponentenObject)Kalkulation.getInstance()).getKomponente();
            response = sender.sendRequestAndWait("kalkulationsZugriffslogik",
                    "createGraphics", createGraphicsXml());

            result = response.getParameter().getXmlElement("graphicsData");

        } catch (Exception e){

            MsSystem.printError("Error: getGraphicsXmlForClient " + e);
            MsSystem.printStackTrace(e);
        }
        return  result;
    }

}
