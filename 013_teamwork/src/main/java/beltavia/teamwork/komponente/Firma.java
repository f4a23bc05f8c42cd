/*
 * Serves as the company master-data component for a frame-based client: getTheDataFor,
 * getNewDataFor, storeTheDataFor, createNewObject and deleteObject dispatch on the frame name to
 * per-frame helpers and hand unmatched frames to Teamwork's Stammdaten object; create and delete
 * pass every frame on to it after their local work. The helpers read and write the generated
 * collections for addresses, employees, fiscal years, tax rates, banks and number display, and
 * they pack results into ParameterHashtable objects under fixed field names. Store paths commit
 * their changes first and then send Teamwork out_ notifications. Number formatting builds padded
 * running numbers from the NummernDarstellung settings, and the load methods clear database class
 * buffers before they reload the collections.
 */
package beltavia.teamwork.komponente;

import java.text.DecimalFormat;

import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.generated.FirmaGenerated;

public class Firma extends FirmaGenerated {

// Dummy Konstruktor fuer Firma ------------------------------------
    public Firma(){
    }

// Konstruktor fuer Firma ------------------------------------
    public Firma(Integer id){ 
        // Passes the id to the generated base class; unlike the MsObject constructor, this one
        // does not add the instance to MsSystem's database.
        super(id); 
    }

// Konstruktor fuer Firma ------------------------------------
    public Firma(MsObject defaultObject){
        super(defaultObject);
        // Once the generated base has been initialised from defaultObject, the instance is added
        // to MsSystem's database.
        MsSystem.getDatabase().addObject(this);
    }

// createNewObject -------------------------------------------------
    public ParameterHashtable createNewObject(String frameName, ParameterHashtable pHashtable){
        // These are separate if statements, not else-if; because the names differ, at most one
        // matches. That branch adds an empty item to its collection before Stammdaten handles the
        // same frame name.
        if(frameName.equals("MitarbeiterstammFrame"))
            getMitarbeiter().newItem();
        if(frameName.equals("FirmenstammAnschriftenFrame"))
            getAnschriften().newItem();
        if(frameName.equals("FirmenstammGeschaeftsjahreFrame"))
            getGeschäftsjahre().newItem();
        // The local branches only add an empty item; the table returned to the caller always comes
        // from Stammdaten, for known and unknown frames alike.
        return Teamwork.getTeamwork().getStammdaten().createNewObject(frameName, pHashtable);
    }

// deleteObject -------------------------------------------------
    public ParameterHashtable deleteObject(String frameName, ObjectId id){
        if(frameName.equals("MitarbeiterstammFrame")){
            // The id is resolved through Teamwork's object lookup and cast to Mitarbeiter. The
            // employee is taken out of this company's collection, deleted and committed, and only
            // then are the user and employee removal notifications sent for the deleted object.
            Mitarbeiter m = (Mitarbeiter)Teamwork.getTeamwork().getTheObject(id);
            getMitarbeiter().remove(m);
            m.deleteItem();
            commit();
            Teamwork.getTeamwork().out_removeUser(m);
            Teamwork.getTeamwork().out_removeMitarbeiter(m); 
        }
        if(frameName.equals("FirmenstammAnschriftenFrame")){
            Anschrift anschrift = (Anschrift)Teamwork.getTeamwork().getTheObject(id);
            // The address is deleted from the database; if it was the last one, an empty address
            // is added so that getAnschrift, which takes the first entry, still finds one.
            getAnschriften().removeFromDatabase(anschrift);
            if(getAnschriften().isEmpty()){
                getAnschriften().newItem();
            }
        }
        // Stammdaten also sees the delete for every frame, including the two handled above.
        return Teamwork.getTeamwork().getStammdaten().deleteObject(frameName, id);
    }

// formatString -------------------------------------------------
    public String formatString(String s) {
        // Default padding is five characters filled with zeros, so "42" becomes "00042".
        return formatString(s, 5, "0");
    }

// formatString -------------------------------------------------
    public String formatString(String s, int len, String fchar) {
        // Counts how many fill strings to prepend. When s already has len or more characters this
        // is zero or negative, the loop does nothing, and s comes back unchanged rather than
        // truncated. Example: s "7", len 3, fchar "0" gives zeros 2 and "007". fchar is prepended
        // whole on each pass.
        int zeros = len - s.length();
        for(int i = 0; i < zeros; i++){
            s = fchar+s;
        }
        return s;
    }

// getAktuellesGeschäftsjahr -------------------------------------------------
    public Geschue4ftsjahr getAktuellesGeschäftsjahr() {
        return getGeschäftsjahre().getAktuellesGeschäftsjahr();
    }

// getAlleMitarbeiter -------------------------------------------------
    public AlleMitarbeiter getAlleMitarbeiter() {
        // Returns the same collection as getMitarbeiter with its default entry included, unlike
        // getAlleMitarbeiterOhneDefault.
        return getMitarbeiter();
    }

// getAlleMitarbeiterOhneDefault ----------------------------------------
    public AlleMitarbeiter getAlleMitarbeiterOhneDefault() {
        return getMitarbeiter().getAlleMitarbeiterOhneDefault();
    }

// getAlleUmsatzsteuerSätze -------------------------------------
    public UmsatzsteuerSue4tze getAlleUmsatzsteuerSätze(){
        // Starts from the collection newly built by getGültigeUmsatzsteuerSätze, which holds the
        // current full and half rates. The getKeine and getBeliebig entries from the base class's
        // rate collection are then appended after them, in that order.
        UmsatzsteuerSue4tze uSteuer = getGültigeUmsatzsteuerSätze();
        uSteuer.add(super.getUmsatzsteuerSätze().getKeine());
        uSteuer.add(super.getUmsatzsteuerSätze().getBeliebig());
        return uSteuer;
    }

// getBank ----------------------------------------
    public Bank getBank(String blz) {
        // Looks the bank up by code through the banks collection; when no bank has that code, the
        // collection's default object is returned instead of null.
        Bank bank = getBanken().getBank(blz);
        if(bank == null) return getBanken().getDefaultObject();
        return bank;
    }

// getBankOld ----------------------------------------
    public Bank getBankOld(String blz) {
        // binary search over the banks sorted by BLZ
        if(!"".equals(blz)){
            // The bounds are inclusive list indices. An empty blz skips the search. An empty list
            // leaves searchEnd at -1, so the loop never runs. Both cases end at the default
            // object.
            int searchStart = 0;
            int searchEnd = getBanken().size() - 1;
            while(searchEnd >= searchStart){
                // With 10 banks, the first probe is index (0+9)/2 = 4. A match compares the codes
                // with equals, but the ordering step parses both codes with Integer.parseInt, so
                // the codes must be numeric.
                int halb = (searchStart + searchEnd)/2;
                if(getBanken().get(halb).getBlz().equals(blz)) return getBanken().get(halb);
                // A target below the probed code keeps the lower half, otherwise the upper half;
                // the range shrinks on each pass, so the loop ends.
                if(Integer.parseInt(blz) < Integer.parseInt(getBanken().get(halb).getBlz().get())) searchEnd = halb -1;
                else  searchStart = halb + 1;
            }
        }
        // Reached when blz is empty or no probe matched.
        return getBanken().getDefaultObject();
    }

// getDefaultLand ----------------------------------------
    public Land getDefaultLand() {
        // The order of the country list decides the default: the first country, or null when there
        // are none.
        if(getLänder().isEmpty()) return null;
        return getLänder().get(0);
    }

// getGeschaeftsjahrkennung ---------------------------------------
    public String getGeschaeftsjahrkennung() {
        // Returns jahrKennung of the running fiscal year picked by getLaufendes.
        return getGeschäftsjahr().jahrKennung();
    }

// getGeschäftsjahr ----------------------------------------
    public Geschue4ftsjahr getGeschäftsjahr(){
        return getGeschäftsjahre().getLaufendes();
    }

// getGeschäftsjahreOhneDefaults ----------------------------
    public Geschue4ftsjahre getGeschäftsjahreOhneDefaults() {
        return getGeschäftsjahre().getOhneDefaults();
    }

// getGueltigerHalberUmsatzsteuersatz ----------------------------
    public UmsatzsteuerSatz getGueltigerHalberUmsatzsteuersatz(){
        return getUmsatzsteuerSätze().getGueltigerHalberUmsatzsteuersatz();
    }

// getGueltigerUmsatzsteuersatz ----------------------------
    public UmsatzsteuerSatz getGueltigerUmsatzsteuerSatz(UmsatzsteuerArt uArt){
        return getUmsatzsteuerSätze().getGueltigerUmsatzsteuerSatz(uArt);
    }

// getGueltigerVollerUmsatzsteuersatz ----------------------------
    public UmsatzsteuerSatz getGueltigerVollerUmsatzsteuersatz(){
        return getUmsatzsteuerSätze().getGueltigerVollerUmsatzsteuersatz();
    }

// getGültigeUmsatzsteuerSätze -------------------------------------
    public UmsatzsteuerSue4tze getGültigeUmsatzsteuerSätze() {
        UmsatzsteuerSue4tze usteuer = new UmsatzsteuerSue4tze();
        // Puts exactly the current full rate and the current half rate into a new collection, in
        // that order; getAlleUmsatzsteuerSätze extends this result.
        usteuer.add(getGueltigerVollerUmsatzsteuersatz());
        usteuer.add(getGueltigerHalberUmsatzsteuersatz());
        return usteuer;
    }

// getInfoFromServer --------------------------------------
    public ParameterHashtable getInfoFromServer(String infotype){
        ParameterHashtable response = new ParameterHashtable();
        // Only info types starting with "stacklog" first ask the print engine for its parameters
        // and wait for the reply. Those parameters become the payload of the server request, while
        // every other info type sends an empty table.
        if(infotype.startsWith("stacklog")){
            // First get Print-Engine Variables
            XmlMessage xmlMessage = new XmlMessage(MsObject.komponenteTeamwork(), MsObject.komponentePrintEngine(), "request", "getParms");
            response = Teamwork.getTeamwork().sendRequestAndWait(xmlMessage).getParameter();
        }
        // A pre-created empty message: if the server request throws, the stack trace is printed
        // and this message's parameters are returned instead of the exception propagating.
        XmlMessage xmlMessage = new XmlMessage();
        try{
            // The Teamwork component is cast to MsClient so the request can go to the server
            // component under the infotype name; the call blocks until the reply arrives.
            xmlMessage = ((MsClient)Teamwork.getTeamwork().getKomponente()).sendRequestAndWait(MsObject.komponenteServer(), infotype, response);
        }catch(Exception e){
            MsSystem.printStackTrace(e);
        }
        return xmlMessage.getParameter();
    }

// getLaufendeNummer -----------------------------------------------
    public String getLaufendeNummer(MsInteger nbr) {
        // The digit count and fill character come from the number display settings, and the count
        // is parsed with Integer.parseInt. Example: 4 digits, fill "0" and nbr 12 give "0012".
        int        stellen     = Integer.parseInt(getNummernDarstellung().getNummernStellen().getString().get());
        String  fuehrendesZeichen = getNummernDarstellung().getFührendesZeichen().getString().get();
        return formatString(nbr.toString(), stellen, fuehrendesZeichen);
    }

// getMitarbeiterFürNachkalk ----------------------------------------
    public AlleMitarbeiter getMitarbeiterFürNachkalk() {
        // Narrows the employees to those for Nachkalk and returns them sorted.
        return getMitarbeiter().getAlleMitarbeiterFürNachkalk().getMitarbeiterSorted();
    }

// getMitarbeiterSorted -----------------------------------------
    public AlleMitarbeiter getMitarbeiterSorted() {
        // Sorts the employee collection that is built without the default entry.
        return getAlleMitarbeiterOhneDefault().getMitarbeiterSorted();
    }

// getName -------------------------------------------------
    public MsString getName() {
        // The company name is Name1 of the first address, as picked by getAnschrift.
        return getAnschrift().getName1();
    }

// getNameListFromServer --------------------------------------
    public ParameterHashtable getNameListFromServer() {
        XmlMessage xmlMessage = new XmlMessage();
        try{
            // Sends getZugriffslogikList to the server with an empty parameter table. On any
            // exception the stack trace is printed and the empty message's parameters are
            // returned.
            xmlMessage = ((MsClient)Teamwork.getTeamwork().getKomponente()).sendRequestAndWait(MsObject.komponenteServer(), "getZugriffslogikList", new ParameterHashtable());
        }catch(Exception e){
            MsSystem.printStackTrace(e);
        }
        return xmlMessage.getParameter();
    }

// getNewDataFor -----------------------------------------
    public ParameterHashtable getNewDataFor(String frameName, ParameterHashtable pHashtable){
        MsSystem.println("Firma getNewDataFor: "+frameName);
        // Frame names match case-insensitively here, unlike in getTheDataFor and storeTheDataFor;
        // unmatched names go to Stammdaten.
        if(frameName.equalsIgnoreCase("MitarbeiterstammFrame")){
            return getNewDataForMitarbeiterstamm(pHashtable);
        }
        else if(frameName.equalsIgnoreCase("FirmenstammFrame")){
            return getNewDataForFirmenstamm(pHashtable);
        }
        else if(frameName.equalsIgnoreCase("SteuernWaehrungFrame")){
            return getNewDataForSteuernWaehrung(pHashtable);
        }
        return Teamwork.getTeamwork().getStammdaten().getNewDataFor(frameName, pHashtable);
    }

// getNewDataForFirmenstamm -------------------------------------
    public ParameterHashtable getNewDataForFirmenstamm(ParameterHashtable pHashtable){
        // The reply declares a Boolean queryTagesdatum and a String error as type/name pairs.
        ParameterHashtable pHash = new ParameterHashtable(new String[]{"Boolean","queryTagesdatum",
                                                                       "String", "error"});
        MsDate tagesdatum = pHashtable.getDatum("tagesdatum");
        boolean queryTagesdatum = false;
        // error starts as the out-of-range message and is cleared only when the date falls in a
        // fiscal year.
        String error = "Datum fällt in kein Geschäftsjahr!";
        // The date is checked only when it is not after the version date. Otherwise
        // queryTagesdatum stays false and error carries the expiry message.
        if(Teamwork.getTeamwork().getVersionDate().afterOrEquals(tagesdatum)){
            queryTagesdatum = getGeschäftsjahreOhneDefaults().queryTagesdatum(tagesdatum);
            if(queryTagesdatum) error = "";
        }
        else{
            error = "TeamWorkNet Version ist abgelaufen!";
        }
        pHash.putBoolean("queryTagesdatum", queryTagesdatum);
        pHash.putString("error", error);
        return pHash;
    }

// getNewDataForMitarbeitername -------------------------------------
    public ParameterHashtable getNewDataForMitarbeitername(ParameterHashtable pHashtable){
        ParameterHashtable pHash = new ParameterHashtable(new String[]{"Boolean","queryAlreadyExists"});
        MsString mitarbeitername = pHashtable.getString("mitarbeiterName");
        // Only employees without the default entry are searched, so a name that matches just the
        // default entry is not reported as existing.
        pHash.putBoolean("queryAlreadyExists", getAlleMitarbeiterOhneDefault().queryNameAlreadyExists(mitarbeitername));
        return pHash;
    }

// getNewDataForMitarbeiterstamm -------------------------------------
    public ParameterHashtable getNewDataForMitarbeiterstamm(ParameterHashtable pHashtable){
        // ChangedObject names the field the user edited. personalnummer and name each get a
        // duplicate check; any other value is logged as an error and answered with an empty table.
        if(pHashtable.getString("ChangedObject").equals("personalnummer")){
            return getNewDataForPersonalnummer(pHashtable);
        }
        else if(pHashtable.getString("ChangedObject").equals("name")){
            return getNewDataForMitarbeitername(pHashtable);
        }
        else{
            MsSystem.printError("Firma getNewDataForMitarbeiterstamm: Unknown Object: "+pHashtable.getString("ChangedObject"));
            return new ParameterHashtable();
        }
    }

// getNewDataForPersonalnummer -------------------------------------
    public ParameterHashtable getNewDataForPersonalnummer(ParameterHashtable pHashtable){
        ParameterHashtable pHash = new ParameterHashtable(new String[]{"Boolean","queryAlreadyExists"});
        MsInteger personalnummer = pHashtable.getInteger("personalnummer");
        // Checks the personnel number for duplicates against employees without the default entry.
        pHash.putBoolean("queryAlreadyExists", getAlleMitarbeiterOhneDefault().queryPersonalnummerAlreadyExists(personalnummer));
        return pHash;
    }

// getNewDataForSteuernWaehrung -------------------------------------
    public ParameterHashtable getNewDataForSteuernWaehrung(ParameterHashtable pHashtable){
        // containsKey is tested first, so a request without ChangedObject goes on to the
        // start-date check. A neueUmsatzsteuer change is answered with the tax-rate collection's
        // own reply.
        if(pHashtable.containsKey("ChangedObject") && pHashtable.getString("ChangedObject").equals("neueUmsatzsteuer")){
            return getUmsatzsteuerSätze().getNewDataForNeueUmsatzsteuer();
        }
        ParameterHashtable pHash = new ParameterHashtable(new String[]{     "Boolean","queryBeginndatum", 
                                                                            "String", "error"});
        MsDate beginndatum = pHashtable.getDatum("beginndatum");
        boolean queryBeginndatum = false;
        // error starts as the too-old message and is emptied only when queryBeginndatum accepts
        // the date.
        String error = "Datum ist zu alt!";
        queryBeginndatum = getUmsatzsteuerSätze().queryBeginndatum(beginndatum);
        if(queryBeginndatum) error = "";
        pHash.putBoolean("queryBeginndatum", queryBeginndatum);
        pHash.putString("error", error);
        return pHash;
    }

// getNummerAsString -----------------------------------------------
    public String getNummerAsString(MsInteger lfdNr, MsInteger monat, Geschue4ftsjahr geschäftsjahr, String prefix) {
        // DarstellungAlle
        String  firstSeperator  = getNummernDarstellung().getErstesTrennzeichen().queryGetString();
        // The separators are read with queryGetString, while the two digit counts below are parsed
        // from getString().get().
        String  secondSeperator = getNummernDarstellung().getZweitesTrennzeichen().queryGetString();
        int     stellen         = Integer.parseInt(getNummernDarstellung().getNummernStellen().getString().get());
        // The year width is handed to the fiscal year's getName to produce the year text.
        int     jahresStellen   = Integer.parseInt(getNummernDarstellung().getJahresStellen().getString().get());
        String  fuehrendesZeichen = getNummernDarstellung().getFührendesZeichen().queryGetString();
        // Derived
        String  nummer = formatString(lfdNr.toString(), stellen, fuehrendesZeichen);
        // The month always has two digits, so 3 becomes "03".
        String  monatStr = new DecimalFormat("00").format(monat.get());
        String  jahr = geschäftsjahr.getName(jahresStellen);

        // The format name picks the layout; any name other than the three listed produces month,
        // year, number. Example: prefix "R", separators "/" and "-", number 42 padded to five
        // places and month 3 under "Nummer Monat Jahr" give "R00042/03-" followed by the year
        // text.
        if( getNummernDarstellung().getFormat().getString().equals("Nummer Monat Jahr") ){
            return prefix+nummer+firstSeperator+monatStr+secondSeperator+jahr;
        }
        else if( getNummernDarstellung().getFormat().getString().equals("Nummer Jahr") ){
            // The two-part layouts use only the first separator.
            return prefix+nummer+firstSeperator+jahr;
        }
        else if( getNummernDarstellung().getFormat().getString().equals("Jahr Nummer") ){
            return prefix+jahr+firstSeperator+nummer;
        }
        else{
            // Fallback order: month, first separator, year, second separator, number.
            return prefix+monatStr+firstSeperator+jahr+secondSeperator+nummer;
        }
    }

// getOrt --------------------------------------------------
    public MsString getOrt() {
        return getAnschrift().getOrt();
    }

// getTheDataFor -----------------------------------------
    public ParameterHashtable getTheDataFor(String frameName){
            MsSystem.println("Firma getTheDataFor: "+frameName);
        // Frame names must match exactly. The closing frame is answered by the fiscal years'
        // parameter object, the number-display frame by NummernDarstellung, and unknown frames by
        // Stammdaten.
        if(frameName.equals("MitarbeiterstammFrame")){
            return getTheDataForMitarbeiterstamm();
        }
        else if(frameName.equals("MitarbeiterZuordnenFrame")){
            return getTheDataForMitarbeiterZuordnen();
        }
        else if(frameName.equals("FirmenstammFrame")){
            return getTheDataForFirmenstamm();
        }
        else if(frameName.equals("FirmenstammAnschriftenFrame")){
            return getTheDataForFirmenstammAnschriften();
        }
        else if(frameName.equals("SteuernWaehrungFrame")){
            return getTheDataForSteuernWaehrung();
        }
        else if(frameName.equals("FirmenstammGeschaeftsjahreFrame")){
            return getTheDataForFirmenstammGeschaeftsjahre();
        }
        else if(frameName.equals("FirmenstammLaufendesGeschaeftsjahrAbschliessenFrame")){
            return getGeschäftsjahre().getParameterObject().getTheDataForFirmenstammLaufendesGeschaeftsjahrAbschliessen();
        }
        else if(frameName.equals("FirmenstammNummerndarstellungFrame")){
            return getNummernDarstellung().getTheDataForFirmenstammNummerndarstellung();
        }
        else if(frameName.equals("DatenimportFrame")){
            return getTheDataForDatenimport();
        }
        else{
            return Teamwork.getTeamwork().getStammdaten().getTheDataFor(frameName);
        }
    }

// getTheDataForDatenimport -----------------------------------------
    public ParameterHashtable getTheDataForDatenimport(){
        ParameterHashtable pHashtable = new ParameterHashtable(new String[]{"NamedObjectIds","datentypen","NamedObjectId", "datentyp"});
        // One call fills both the datentypen list and the datentyp entry from Teamwork's data
        // types.
        pHashtable.putNamedObjectIdsAndId("datentypen", "datentyp", Teamwork.getTeamwork().getDatentypen());
        return pHashtable;
    }

// getTheDataForFirmenstamm -------------------------------------
    public ParameterHashtable getTheDataForFirmenstamm(){
        ParameterHashtable pHash = new ParameterHashtable(new String[]{"String","inhaber","Datum", "firmentagesdatum"});
        Anschrift anschrift = getAnschrift();
        // The first address's page data is merged in with addTable, and the owner and the
        // company's day date are added alongside.
        pHash.addTable(anschrift.getThePageDataForFirmenstammAnschriften());
        pHash.putString("inhaber", getInhaber());
        pHash.putDatum("firmentagesdatum", getTagesDatum());
        return pHash;
    }

// getTheDataForFirmenstammAnschriften ---------------
    public ParameterHashtable getTheDataForFirmenstammAnschriften(){
        ParameterHashtable pHash = new ParameterHashtable(new String[]{"NamedObjectIds","firmaAlleAnschriften","NamedObjectId", "firmenAnschriften2"});
        pHash.putNamedObjectIdsAndId("firmaAlleAnschriften", "firmenAnschriften2", getAnschriften().asTableIds());
        return pHash;
    }

// getTheDataForFirmenstammGeschaeftsjahre ------------------
    public ParameterHashtable getTheDataForFirmenstammGeschaeftsjahre(){
        ParameterHashtable pHash = new ParameterHashtable(new String[]{"NamedObjectIds","Geschaeftsjahre","NamedObjectId", "firmenstammGeschaeftsjahre"});
        // The fiscal years are listed without defaults and sorted ascending, through
        // getGeschäftsjahreSorted.
        pHash.putNamedObjectIdsAndId("Geschaeftsjahre", "firmenstammGeschaeftsjahre", getGeschäftsjahreSorted().asTableIds());
        return pHash;
    }

// getTheDataForMitarbeiterstamm ---------------
    public ParameterHashtable getTheDataForMitarbeiterstamm(){
        ParameterHashtable pHash = new ParameterHashtable(new String[]{"NamedObjectIds","MitarbeiterDaten","NamedObjectId", "mitarbeiter", "String", "sortiertNach"});
        pHash.putNamedObjectIdsAndId("MitarbeiterDaten", "mitarbeiter", getMitarbeiterSorted().asTableIds());
        // sortiertNach carries the employee collection's compareObjectAsString value as text.
        pHash.putString("sortiertNach", getMitarbeiter().compareObjectAsString());
        return pHash;
    }
    
// getTheDataForMitarbeiterZuordnen -----------------------------------
    public ParameterHashtable getTheDataForMitarbeiterZuordnen() {
        ParameterHashtable pHash = new ParameterHashtable(new String[]{"NamedObjectIds","MitarbeiterDaten","NamedObjectId", "mitarbeiter"});
        // Uses the Nachkalk employee list and passes "MitarbeiterZuordnen" to asTableIds.
        pHash.putNamedObjectIdsAndId("MitarbeiterDaten", "mitarbeiter", getMitarbeiterFürNachkalk().asTableIds("MitarbeiterZuordnen"));
        return pHash;
    }

// getTheDataForSteuernWaehrung -------------------------------------
    public ParameterHashtable getTheDataForSteuernWaehrung(){
        ParameterHashtable pHash = new ParameterHashtable(new String[]{"String","umsatzsteuerIDNummer","NamedObjectIds","waehrungen","NamedObjectId", "firmenwaehrung"});
        pHash.putString("umsatzsteuerIDNummer", getUmsatzsteuerIdNummer());
        pHash.putNamedObjectIds("waehrungen", getWährungen().asNamedObjectIds());
        pHash.putNamedObjectId("firmenwaehrung", getWährung().asNamedObjectId());
        // The tax-rate table is merged into the same reply as the tax ID, the currency list and
        // the company currency.
        pHash.addTable(getUmsatzsteuerSätze().getTheDataForUmsatzsteuerSätze());
        return pHash;
    }

// getUmsatzsteuerArten ---------------------------------------------
    public UmsatzsteuerArten getUmsatzsteuerArten(){
        // Returns the result of the collection's own getUmsatzsteuerArten, reached through the
        // generated getter.
        return super.getUmsatzsteuerArten().getUmsatzsteuerArten();
    }

// getUmsatzsteuerSätzeOld -------------------------------------
    public UmsatzsteuerSue4tze getUmsatzsteuerSätzeOld(){
        return super.getUmsatzsteuerSätze().getUmsatzsteuerSätzeOld();
    }

// getVorjahr  ---------------------------------------------
    public Geschue4ftsjahr getVorjahr(){
        // Gets the year before the running fiscal year; the one-argument form searches the years
        // without defaults.
        return getVorjahr(getGeschäftsjahr());
    }

// getVorjahr  ---------------------------------------------
    public Geschue4ftsjahr getVorjahr(Geschue4ftsjahr jahr){
        return getGeschäftsjahreOhneDefaults().getVorjahr(jahr);
    }

// getVorjahrkennung ---------------------------------------------
    public String getVorjahrkennung(){
        // Gets the identifier of the year before the running one.
        return getVorjahr().jahrKennung();
    }

// infoString --------------------------------------------------
    public String infoString() {
        return super.infoString();
    }

// loadAll -------------------------------------------------
    public void loadAll(){
        // Loads the four collections in a fixed order: addresses, tax rates, fiscal years,
        // employees.
        getAnschriften().loadAll();
        getUmsatzsteuerSätze().loadAll();
        getGeschäftsjahre().loadAll();
        getMitarbeiter().loadAll();
    }

// loadAll -------------------------------------------------
    public void loadAll(MsKomponente komponente){
        getAnschriften().loadAll();
        getUmsatzsteuerSätze().loadAll();
        getGeschäftsjahre().loadAll();
        // Progress is reported as 50 after the first three collections and again after the
        // employees.
        komponente.sendProgress(50);
        getMitarbeiter().loadAll();
        komponente.sendProgress(50);
    }

// loadFirma ---------------------------------------------------
    public void loadFirma(){
        // Firma Daten holen:
        MsSystem.getDatabase().searchClassname("Firma").clearBuffer();
        // The buffers for the company, addresses, tax rates, fiscal years and employees are
        // cleared before loadAll runs.
        MsSystem.getDatabase().searchClassname("Anschrift").clearBuffer();
        MsSystem.getDatabase().searchClassname("UmsatzsteuerSatz").clearBuffer();
        MsSystem.getDatabase().searchClassname("Geschäftsjahr").clearBuffer();
        MsSystem.getDatabase().searchClassname("Mitarbeiter").clearBuffer();
        loadAll();
    }

// loadMitarbeiter ---------------------------------------------------
    public void loadMitarbeiter(){
        // Firma Daten holen:
        MsSystem.getDatabase().searchClassname("Firma").clearBuffer();
        // Clears employee-related buffers, including the used phone numbers and functions, but
        // loadAll then reloads all four collections, not only the employees.
        MsSystem.getDatabase().searchClassname("Mitarbeiter").clearBuffer();
        MsSystem.getDatabase().searchClassname("TelefonNummerUsed").clearBuffer();
        MsSystem.getDatabase().searchClassname("FunktionUsed").clearBuffer();
        loadAll();
    }

// loadNummernDarstellung ---------------------------------
    public void loadNummernDarstellung(){
        // Only clears the number display buffer; nothing is reloaded here.
        MsSystem.getDatabase().searchClassname("NummernDarstellung").clearBuffer();
    }

// Test-Methode
    public static void main(String[] args){
        // Uses the no-argument constructor, which does not add the instance to the database, and
        // prints its toString.
        MsObject object = new Firma();
        System.out.println("Dummy: "+object.toString());
    }

// newMethod ------------------------------------------------------
    void newMethod(){
        // * * * HIER DEN CODE FUER NEUE getter und setter METHODEN * * * 
    }

// setBanken -------------------------------------------------------
    public void setBanken(MsCollection banken) {
        // Calls fillFrom on the existing _banken object; the field itself is not reassigned.
        _banken.fillFrom(banken);
    }

// storeTheDataFor -----------------------------------------
    public void storeTheDataFor(String frameName, ParameterHashtable pHashtable){
        MsSystem.println("Firma storeTheDataFor: "+frameName);
        // Frames without a case here, including MitarbeiterstammFrame and the address and
        // fiscal-year lists, go to Stammdaten.
        if(frameName.equals("FirmenstammFrame")){
            storeTheDataForFirmenstamm(pHashtable);
        }
        else if(frameName.equals("SteuernWaehrungFrame")){
            storeTheDataForSteuernWaehrung(pHashtable);
        }
        else if(frameName.equals("FirmenstammLaufendesGeschaeftsjahrAbschliessenFrame")){
            getGeschäftsjahre().getParameterObject().storeTheDataForFirmenstammLaufendesGeschaeftsjahrAbschliessen(pHashtable);
        }
        else if(frameName.equals("FirmenstammNummerndarstellungFrame")){
            getNummernDarstellung().storeTheDataForFirmenstammNummerndarstellung(pHashtable);
        }
        else if(frameName.equals("MitarbeiterZuordnenFrame")){
            storeTheDataForMitarbeiterZuordnen(pHashtable);
        }
        else{
            Teamwork.getTeamwork().getStammdaten().storeTheDataFor(frameName, pHashtable);
        }
    }

// storeTheDataForFirmenstamm ------------------------------------
    public void storeTheDataForFirmenstamm(ParameterHashtable pHashtable){
        Anschrift anschrift = getAnschrift();
        // The address fields and the owner are written first; updateAndCommit then persists the
        // company, and out_updateFirma notifies only after that.
        anschrift.storeThePageDataForFirmenstammAnschriften(pHashtable);
        setInhaber(pHashtable.getString("inhaber"));
        updateAndCommit();
        Teamwork.getTeamwork().out_updateFirma();
    }

// storeTheDataForMitarbeiterZuordnen -----------------------------------
    public void storeTheDataForMitarbeiterZuordnen(ParameterHashtable pHashtable) {
        // Nothing is stored here: the chosen employee is resolved from the mitarbeiter id and
        // passed to out_updateMitarbeiterNachkalk.
        Mitarbeiter mitarbeiter = (Mitarbeiter)pHashtable.getTheObjectFromNamedObjectId("mitarbeiter");
        Teamwork.getTeamwork().out_updateMitarbeiterNachkalk(mitarbeiter);
    }

// storeTheDataForSteuernWaehrung ------------------------------------
    public void storeTheDataForSteuernWaehrung(ParameterHashtable pHashtable){
        // The rates, tax ID and currency are all set before one updateAndCommit; both
        // notifications follow the commit, rates first.
        getUmsatzsteuerSätze().storeTheDataForUmsatzsteuerSätze(pHashtable);
        setUmsatzsteuerIdNummer(pHashtable.getString("umsatzsteuerIDNummer"));
        setWährung((Wue4hrung)pHashtable.getTheObjectFromNamedObjectId("firmenwaehrung"));
        updateAndCommit();
        Teamwork.getTeamwork().out_updateUmsatzsteuersätze();
        Teamwork.getTeamwork().out_updateFirma();
    }

// getGeschäftsjahreSorted ----------------------------------------
    public Geschue4ftsjahre getGeschäftsjahreSorted() {
        Geschue4ftsjahre gj = getGeschäftsjahreOhneDefaults();
        // Sorted ascending with Geschue4ftsjahrSortAscending before it is returned.
        gj.sort(new Geschue4ftsjahrSortAscending());
        return gj;
    }

// getAnschrift returns the first Anschrift. -----------------------------------
    public Anschrift getAnschrift() {
        // Takes the first entry of the address collection; after an address deletion, deleteObject
        // adds an empty one again when none remain.
        return getAnschriften().first();
    }

// searchMitarbeiter -----------------------------------------------------------
    public Mitarbeiter searchMitarbeiter(ObjectId oid){
        // Searches all employees, default entry included, by object id through searchUser.
        return getAlleMitarbeiter().searchUser(oid);
    }
}
