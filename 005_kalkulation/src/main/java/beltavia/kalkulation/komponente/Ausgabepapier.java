/*
 * Paper material that supplies and stores the data of the SpezifikationAusgabepapiere page and
 * names the class used for mass entry. getThePageDataFor and storeThePageDataFor dispatch on the
 * page id. Reading builds a ParameterHashtable from the names, status, priority, formats and
 * purchase material. Storing writes the edited fields back and then updates the database. The
 * parent constructor registers the object and gives it empty names, an undetermined priority, a
 * used status and an empty format list.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AusgabepapierGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Ausgabepapier extends AusgabepapierGenerated {

    /**
     * Creates new Ausgabepapier
     */
    public Ausgabepapier() {
        super();
    }
    public Ausgabepapier(Integer myId) {
        super(myId);
    }

    public Ausgabepapier(MsObject parent) {
        this();
        setParent(parent);
        Kalkulation.getKalkulation().
            getDatabase().addObject(this);

        // The defaults are set after registration, and _formate starts as an empty Formate list
        // rather than null.
        setKurzName("");
        setName("");
        setPriorität(Prioritaet.getUnbestimmtPrioritaet());
        setStatus(MaterialStatus.getStatusBenutzt());
        _formate= new Formate();
    }

    //**************************************************

    /**
     * Methode main.
     *
     * @param args kommandozeilenargumente
     */
    public static void main (String[] args) {
        MsObject da=new Ausgabepapier();
        System.out.println("Dummy: "+da.toString());
    }

    public MsObject getSqlParent() {
        return parent();
    }

    public String infoString() {
        return super.infoString();
    }

    public ParameterHashtable getThePageDataFor (String pageId) {
        MsSystem.println ("Ausgabepapier - getThePageDataFor: "+ pageId);

        // Page ids are matched ignoring case; any other id goes to the superclass handler.
        if (pageId.equalsIgnoreCase ("SpezifikationAusgabepapiereFrame")) {
            return getThePageDataForSpezifikationAusgabepapiere ();
        }else {
            return super.getThePageDataFor (pageId);
        }
    }

    // methods for pages:

    public ParameterHashtable getThePageDataForSpezifikationAusgabepapiere () {
        MsSystem.println ("Ausgabepapier - getThePageDataForSpezifikationAusgabepapiere");

        // The array declares each key with its type, in type-then-key pairs, and the put calls
        // below fill exactly these keys.
        ParameterHashtable pageData = new ParameterHashtable( new String[]
                                                {"String",      "kurznameAusgabepapier",
                                               "String" , "nameAusgabepapier",
                                               "NamedObjectIds", "alleStatiLogischesMaterial",
                                                "NamedObjectId", "statusLogischesMaterial",
                                               "NamedObjectIds", "allePrioritaeten",
                                                "NamedObjectId", "prioritaetVorbelegungKalkulation",
                                               "NamedObjectIds", "alleAusgabepapierformate",
                                                "NamedObjectId", "ausgabepapierformate",
                                                "ObjectId", "einkaufsMaterialId"
        });

        pageData.putString ("kurznameAusgabepapier", getKurzName());
        pageData.putString ("nameAusgabepapier", getName());
        pageData.putNamedObjectIds ("alleStatiLogischesMaterial",
                Kalkulation.getInstance().getAlleMaterialstati().asNamedObjectIds());
        pageData.putNamedObjectId ("statusLogischesMaterial", getStatus().asNamedObjectId());
        pageData.putNamedObjectIds ("allePrioritaeten",
                Kalkulation.getInstance().getAllePrioritaeten().asNamedObjectIds());
        pageData.putNamedObjectId ("prioritaetVorbelegungKalkulation", getPriorität().asNamedObjectId());
        // One call sets both declared format keys from this paper's own format list.
        pageData.putNamedObjectIdsAndId ("alleAusgabepapierformate", "ausgabepapierformate",
                getFormate().asNamedObjectIds());
        pageData.putObjectId ("einkaufsMaterialId", getEinkaufsMaterial());

        return pageData;
    }

    public ParameterHashtable storeThePageDataFor (String pageId, ParameterHashtable pageData) {
        MsSystem.println ("Ausgabepapier - storeThePageDataFor: "+ pageId);

        // Any other page id stores nothing and only returns the standard answer.
        if (pageId.equalsIgnoreCase ("SpezifikationAusgabepapiereFrame")) {
            return storeThePageDataForSpezifikationAusgabepapiere (pageData);
        }else {
            return createAnswerForStoreThePageDataFor ();
        }
    }

    public ParameterHashtable storeThePageDataForSpezifikationAusgabepapiere (ParameterHashtable pageData) {
        MsSystem.println ("Ausgabepapier - storeThePageDataForSpezifikationAusgabepapiere");

        // Only the names, status and priority are written back; the format and purchase material
        // keys are not read here. The casts throw ClassCastException if the chosen object is not a
        // MaterialStatus or a Prioritaet.
        setKurzName(pageData.getString ("kurznameAusgabepapier"));
        setName(pageData.getString ("nameAusgabepapier"));
        setStatus((MaterialStatus)pageData.getTheObjectFromNamedObjectId ("statusLogischesMaterial"));
        setPriorität((Prioritaet)pageData.getTheObjectFromNamedObjectId ("prioritaetVorbelegungKalkulation"));

        // Persists the new values before the standard answer is returned.
        updateDatabase();

        return createAnswerForStoreThePageDataFor ();
    }

    //**************************************************

    // einmal geladene Klasse der Masseneingabe
    static Class materialMasseneingabeClass =null;

    /**
     * Loads the mass-entry class by name on the first call and keeps it in the static field that
     * all papers share. A missing class becomes a NoClassDefFoundError that carries the original
     * message.
     */
    public Class getMaterialMasseneingabeClass () {
        if(materialMasseneingabeClass==null) {
            try {
                materialMasseneingabeClass=Class.forName("beltavia.kalkulation.komponente.AusgabepapiereMasseneingabe");
            }
            catch(ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
        }
        return materialMasseneingabeClass;
    }
}
