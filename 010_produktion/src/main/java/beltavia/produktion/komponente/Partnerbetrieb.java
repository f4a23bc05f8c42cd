/*
 * Holds the data of one partner business: its name, deletion flag, addresses and contact persons.
 * Objects created with a parent are registered with the production database and start as not
 * deleted. Addresses and contacts are added from XML elements whose child names must match the
 * ones read here. Addresses for display are instead fetched from the Einkauf component for the
 * value of getEinklieferant, with a fallback entry when none come back.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.PartnerbetriebGenerated;
import beltavia.system.MsClient;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Partnerbetrieb Klasse (Partnerbetrieb:x) x index if(x=1) Standard-Partnerbetrieb Halter von Informationen mit
 * direktem Bezug zu einem Partnerbetrieb: ansprechpartner
 */
public class Partnerbetrieb extends PartnerbetriebGenerated {

    public Partnerbetrieb() {
        super();
    }

    /**
     * Partnerbetrieb - Konstruktor.
     *
     * @param id Objekt ID
     */
    public Partnerbetrieb(Integer id) {
        super(id);
    }

    public Partnerbetrieb(MsObject parent) {
        this();
        setParent(parent);
        Produktion.getProduktion().getDatabase().addObject(this);
        // Set only after registration, so every new partner starts with its deletion flag false.
        setIsGelöscht(false);
    }

    public Partnerbetrieb(MsObject parent, MsString name) {
        this();
        setParent(parent);
        Produktion.getProduktion().getDatabase().addObject(this);
        setName(name);
        setIsGelöscht(false);
    }

    /**
     * Expects the children name1 to name4, strasse, plz, ort and land. A missing or empty land
     * name, or one that resolves to no object, falls back to Land.getDefaultLand().
     */
    public void createAnschrift(XmlElement xml) {
        MsString name1 = new MsString(xml.getChild("name1").getText());
        MsString name2 = new MsString(xml.getChild("name2").getText());
        MsString name3 = new MsString(xml.getChild("name3").getText());
        MsString name4 = new MsString(xml.getChild("name4").getText());
        MsString strasse = new MsString(xml.getChild("strasse").getText());
        MsString plz = new MsString(xml.getChild("plz").getText());
        MsString ort = new MsString(xml.getChild("ort").getText());
        String landName = xml.getChild("land").getText();
        Land land = null;
        if (landName != null && !landName.equals("")) {
            // The land name is used directly as the key for the object lookup.
            land = (Land) Produktion.getInstance().getTheObject(landName);
        }
        if (land == null) {
            land = Land.getDefaultLand();
        }
        getAlleAnschriften().add(new Anschrift(this, name1, name2, name3, name4, strasse, plz, ort, land));
    }

    /**
     * The element names FON, FAX and eMail are read exactly as spelled here.
     */
    public void createAnsprechpartner(XmlElement xml) {
        MsString name = new MsString(xml.getChild("name").getText());
        MsString anrede = new MsString(xml.getChild("anrede").getText());
        MsString fon = new MsString(xml.getChild("FON").getText());
        MsString fax = new MsString(xml.getChild("FAX").getText());
        MsString email = new MsString(xml.getChild("eMail").getText());
        getAlleAnsprechpartner().add(new Ansprechpartner(this, name, anrede, fon, fax, email));
    }

    /**
     * Composition: Container-Objekt ist parent
     *
     * @return Db-Id unter der das Objekt in der DB zu finden ist (parent)
     */
    public MsObject getSqlParent() {
        return parent();
    }

    /**
     * Objekt In Prosa.
     *
     * @return String textuelle Beschreibung
     */
    public String infoString() {
        // Returns a new String built from the name's value.
        return new String(getName().get());
    }

    /**
     * Partnerbetrieb - Dummy-Konstruktor.
     *
     * @param args CL-Argumente.
     */
    public static void main(String[] args) {
        MsObject object = new Partnerbetrieb();
        System.out.println("Dummy: " + object.toString());
    }

    public static Partnerbetrieb getUnbestimmteInstance() {
        // Looks up the partner stored under index 1, which the class comment calls the standard
        // partner.
        return (Partnerbetrieb) Produktion.getInstance().getTheObject("Partnerbetrieb:1");
    }

    public boolean isGelöscht(){
        return (getIsGelöscht().get());
    }

    public NamedObjectIds getAlleAnschriftenAsNamedObjectIds() {
        NamedObjectIds nids = new NamedObjectIds();
        // The hashtable declares the single parameter lieferant of type ObjectId before it is
        // filled.
        ParameterHashtable param = new ParameterHashtable("ObjectId", "lieferant");
        param.putObjectId("lieferant", getEinklieferant());
        try {
            MsClient client = (MsClient) Produktion.getProduktion().getKomponente();
            // Asks the Einkauf component for the addresses and waits for the reply; any failure,
            // including a failed cast of the component, is only logged.
            NamedObjectIds anschriften = client.sendRequestAndWait(komponenteEinkauf(), "getAnschriften",
                    param).getParameter().getNamedObjectIds("anschriften");
            nids.addAll(anschriften);
        } catch (Exception e) {
            MsSystem.printStackTrace(e, "getObjectIdForButton");
        }
        // An empty result, whether from the reply or from a failure, is replaced by a single
        // placeholder entry named Standardanschrift.
        if (nids.isEmpty()) {
            nids.add(new NamedObjectId("Standardanschrift", 1, ""));
        }
        return nids;
    }

}
