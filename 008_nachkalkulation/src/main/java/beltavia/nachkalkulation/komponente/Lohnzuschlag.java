/*
 * Represents one wage surcharge with a name (Bezeichnung), a status, a percentage (Zuschlag) and a
 * remark. It is shown in the list from Nachkalkulation.getLohnzuschläge() through getAlleFelder
 * and getAsListenElement. It is edited on the page "NachkalkulationLohnzuschlaegeFrame":
 * getThePageDataFor fills the form and storeThePageDataFor writes it back. The owner-taking
 * constructors and importData register the object with MsSystem's database before setting values.
 * importData also appends the object to the global surcharge list itself.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public class Lohnzuschlag extends beltavia.nachkalkulation.komponente.generated.LohnzuschlagGenerated {

    public Lohnzuschlag(){
    }

    public Lohnzuschlag(Integer id){
	this();
	setId(id);
    }

    /**
     * Registers with the database first and then takes the first entry of the global status list
     * as the default status.
     */
    public Lohnzuschlag(MsObject owner){
	this();
	setParent(owner);
	MsSystem.getDatabase().addObject(this);
		
	// default-Status
	setStatus(Nachkalkulation.getInstance().getLohnzuschlagstati().first());	
    }
	
    // Constructor, bei dem Werte uebergeben werden
    public Lohnzuschlag(MsObject owner,
	    MsInteger id,
	    Lohnzuschlagstatus status,
	    MsFixedDecimal zuschlag){
	this();
	setParent(owner);
	setId(id);
	MsSystem.getDatabase().addObject(this);
	setId(id);
	setStatus(status);
	setZuschlag(zuschlag);
    }
    
    /**
     * Used by Lohnzuschlue4ge.createLohnzuschlag for a surcharge known only by name; the status
     * defaults to the first entry of the global status list, as in the owner-only constructor.
     */
    public Lohnzuschlag(MsObject owner,
	    MsString bezeichnung){
	this();
	setParent(owner);
	MsSystem.getDatabase().addObject(this);
	setStatus(Nachkalkulation.getInstance().getLohnzuschlagstati().first());	
	setBezeichnung(bezeichnung);
    }
    

	
    /**
     * The names given here ("Bezeichnung", "Status", "Zuschlag") are the ones getAsListenElement
     * compares against, and the numbers 1 to 3 give the column order.
     */
    public NamedObjectIds getAlleFelder(){
	NamedObjectIds a = new NamedObjectIds();
	a.newItem("Bezeichnung", "FeldLinksbündig", 1);
	a.newItem("Status", "FeldLinksbündig", 2);
	a.newItem("Zuschlag", "FeldRechtsbündig", 3);
	return a;
    }


    /**
     * Compares the column name without regard to case, so "status" returns the status info string;
     * a name not among the three fields gets "????".
     */
    public String getAsListenElement(ListenElement listenElement){
        if(listenElement.getName().get().equalsIgnoreCase("Bezeichnung")) return getBezeichnung().get();
	if(listenElement.getName().get().equalsIgnoreCase("Status")) return getStatus().infoString();
	if(listenElement.getName().get().equalsIgnoreCase("Zuschlag")) return getZuschlag().toString();	
        return "????";
    }

    public MsAbstractCollection getListenObject(){
        return Nachkalkulation.getInstance().getLohnzuschläge();
    }

    public MsObject getSqlParent(){
        return parent();
    }

    /**
     * Only the page name "NachkalkulationLohnzuschlaegeFrame", matched without regard to case,
     * yields data; any other name gets an empty table.
     */
    public ParameterHashtable getThePageDataFor(String pageName){
        if(pageName.equalsIgnoreCase("NachkalkulationLohnzuschlaegeFrame")) return getThePageDataForNachkalkulationLohnzuschlaege();
        return new ParameterHashtable();
    }

    public ParameterHashtable getThePageDataForNachkalkulationLohnzuschlaege() {
        // The array lists type and key pairs; these keys must match the keys read back in
        // storeThePageDataForNachkalkulationLohnzuschlaege, or stored values are lost.
        ParameterHashtable pageData = new ParameterHashtable(new String[]{
                "String", "lohnzuschlagBezeichnung",
                "NamedObjectIds","stati",
                "NamedObjectId","status",
                "FixedDecimal", "lohnzuschlagProzentAufschlag",
                "String", "bemerkungen"
        });
        pageData.putString("lohnzuschlagBezeichnung", getBezeichnung().get());
        pageData.putNamedObjectIds("stati", Nachkalkulation.getInstance().getLohnzuschlagstati().asNamedObjectIds());
        pageData.putNamedObjectId("status", getStatus().asNamedObjectId());
        pageData.putFixedDecimal("lohnzuschlagProzentAufschlag",getZuschlag());
        pageData.putString("bemerkungen",getBemerkung());
        return pageData;
    }

    /**
     * The status is looked up by a key built from the XML "Status" text, so text "1" gives
     * "Lohnzuschlagstatus:1". The name comes from the "Nummer" value via searchAndSetBezeichnung,
     * which already writes to the database before the object is added to the list.
     */
    public void importData(ImportedData importedData, XmlElement xmldata) {
        MsSystem.getDatabase().addObject(this);
        setParent(Nachkalkulation.getNachkalkulation());
        setStatus((Lohnzuschlagstatus)Nachkalkulation.getNachkalkulation().getTheObject(new StringBuffer("Lohnzuschlagstatus:").append(xmldata.getChild("Status").getText()).toString()));
        setZuschlag(xmldata.queryGetFixedDecimal("Prozent"));
        searchAndSetBezeichnung(xmldata.queryGetInteger("Nummer"));
        Nachkalkulation.getNachkalkulation().getLohnzuschläge().add(this);
    }

    public String infoString(){
        return getBezeichnung().get();
    }

    public static void main(String[] args){
	MsObject obj = new Lohnzuschlag();
	System.out.println(new StringBuffer("Dummy: ").append(obj.toString()).toString());
    }

    /**
     * Other page names store nothing and only return the standard answer.
     */
    public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable data){
        if(pageName.equalsIgnoreCase("NachkalkulationLohnzuschlaegeFrame")) return storeThePageDataForLohnzuschlaege(data);
        return createAnswerForStoreThePageDataFor();
    }
    
    public ParameterHashtable storeThePageDataForLohnzuschlaege(ParameterHashtable data) {
        storeThePageDataForNachkalkulationLohnzuschlaege(data);
        return createAnswerForStoreThePageDataFor();
    }

    /**
     * All four fields are set first, so the single updateDatabase call at the end writes them
     * together.
     */
    public void storeThePageDataForNachkalkulationLohnzuschlaege(ParameterHashtable data){
        setBezeichnung(data.getString("lohnzuschlagBezeichnung"));
        setStatus((Lohnzuschlagstatus)data.getTheObjectFromNamedObjectId("status"));
        setZuschlag(data.getFixedDecimal("lohnzuschlagProzentAufschlag"));
        setBemerkung(data.getString("bemerkungen"));
        updateDatabase();
    }

    /**
     * Joins name, status name and surcharge, each followed by "|", giving text of the form
     * "Bezeichnung|Statusname|Zuschlag|".
     */
    public String tableName(){
        return new StringBuffer().append(getBezeichnung()).append("|").append(getStatus().getName()).append("|").append(getZuschlag()).append("|").toString();
    }
    
    /**
     * Numbers 2 to 8 map to fixed names; for example 5 gives "Samstag Nacht". Any other number,
     * including 1, leaves the name unchanged, but the object is still written to the database.
     */
    public void searchAndSetBezeichnung(MsInteger index) {
    	if (index.get() == 2) {
    		setBezeichnung("Überstunden");
    	}
    	if (index.get() == 3) {
    		setBezeichnung("Nachtarbeit");
    	}
    	if (index.get() == 4) {
    		setBezeichnung("Samstag");
    	}
    	if (index.get() == 5) {
    		setBezeichnung("Samstag Nacht");
    	}
    	if (index.get() == 6) {
    		setBezeichnung("Sonntag");
    	}
    	if (index.get() == 7) {
    		setBezeichnung("Sonntag Nacht");
    	}
    	if (index.get() == 8) {
    		setBezeichnung("Feiertag");
    	}
    	updateDatabase();
    }
}
