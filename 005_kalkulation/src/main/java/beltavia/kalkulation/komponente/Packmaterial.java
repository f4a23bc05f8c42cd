/*
 * Models a packaging material as a persisted object that owns a list of Packformat entries. New
 * formats come from createPackformat, which both XML import and callers use. Page exchange goes
 * through getThePageDataFor and storeThePageDataFor, which dispatch on the page name to the
 * specification page. That page reads names, status, priority, formats and the purchase material
 * id, and writes back names, status and priority. Several methods create _formate when
 * getFormate() returns null. The resolved mass-entry class is cached in a static field shared by
 * all instances.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PackmaterialGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Packmaterial
  extends PackmaterialGenerated
{
  /**
   * Cache for the resolved PackmaterialMasseneingabe class, shared by all instances; null until
   * getMaterialMasseneingabeClass first runs.
   */
  static Class materialMasseneingabeClass;
    
  public Packmaterial()
  {
    super();
  }

  public Packmaterial(Integer pId)
  {
    super(pId);
  }

  /**
   * Gives the new material its parent and adds it to the calculation database before its defaults
   * are set: empty names, undetermined priority, the used status and an empty format list.
   */
  public Packmaterial(MsObject pParent)
  {
    this();
    
    setParent(pParent);
    Kalkulation.getKalkulation().getDatabase().addObject(this);

    
        setKurzName("");
        setName("");
        setPriorität(Prioritaet.getUnbestimmtPrioritaet());
        setStatus(MaterialStatus.getStatusBenutzt());

        _formate = new PackFormate();

  }

     //**********************************************************************************************
     //**********************************************************************************************
     //** gewählte Implementierungen
     //**********************************************************************************************
     //**********************************************************************************************
    
   public Packformat createPackformat(MsFormat  pFormat, MsFixedDecimal  pHöhe, MsInteger  pGewicht) {
        // The new format gets this material as parent; creating the list here keeps the add below
        // off a null list. No check for an equal format is made, so each call appends another
        // entry.
        Packformat ret = new Packformat(this, pFormat, pHöhe, pGewicht);
                if ((getFormate()) == null) {
                        _formate = new PackFormate();
                        };
                getFormate().add(ret);
        return ret;
        }

    
   /**
    * Returns the format list as is, without the lazy creation done in the other methods.
    */
   public AbstractMaterialien getMaterialChilds() {
        return getFormate();
        }

    
   public String getMaterialDialog() {
        return "SpezifikationPackmaterial";
        }

    
   /**
    * Resolves the class by name on the first call and stores it in the static cache, so later
    * calls reuse it; a missing class surfaces as the unchecked NoClassDefFoundError.
    */
   public Class getMaterialMasseneingabeClass() {
        Class ret = materialMasseneingabeClass;
        if (ret == null) {
                try {
                        ret = java.lang.Class.forName("beltavia.kalkulation.komponente.PackmaterialMasseneingabe");
                        }
                        catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                                };

                materialMasseneingabeClass = ret;
                };
        return ret;
        }

      //** SQL-Support: Realisierung Parent-Methode
    
   public MsObject getSqlParent() {
        return parent();
    }
   
    /**
     * Matches the page name ignoring case, so "spezifikationpackmaterialframe" is served here too;
     * any other name goes to the inherited implementation.
     */
    public ParameterHashtable getThePageDataFor(String pPageName) {
        MsSystem.println("Packmaterial - getThePageDataFor: "+pPageName);
        
        // falsche Seite prüfen
        if (pPageName.equalsIgnoreCase("SpezifikationPackmaterialFrame")) {
            return getThePageDataForSpezifikationPackmaterial();
        };
                
        return super.getThePageDataFor(pPageName);
    }   
   

    
    
   public ParameterHashtable getThePageDataForSpezifikationPackmaterial() {
        // The array lists type and key in pairs, declaring the nine entries filled below, each
        // under the key and type given here.
        final ParameterHashtable result = new ParameterHashtable(
        new String []{
                             "String","kurznamePackmaterial"
                             ,"String", "namePackmaterial"
                             ,"NamedObjectIds","alleStatiLogischesMaterial"
                             ,"NamedObjectId","statusLogischesMaterial"
                             ,"NamedObjectIds","allePrioritaeten"
                             ,"NamedObjectId", "prioritaetVorbelegungKalkulation"
                             ,"NamedObjectIds", "allePackmaterialienformate"
                             ,"NamedObjectId", "packmaterialienformate"
                             ,"ObjectId", "einkaufsMaterialId"            
                             });
        result.putString("kurznamePackmaterial",this.getKurzName() );
        result.putString("namePackmaterial",this.getName() );
        // The choice lists come from the global calculation instance, the selected values from
        // this material.
        result.putNamedObjectIds("alleStatiLogischesMaterial",Kalkulation.getInstance().getAlleMaterialstati().asNamedObjectIds() );
        result.putNamedObjectId("statusLogischesMaterial",this.getStatus().asNamedObjectId() );
        result.putNamedObjectIds("allePrioritaeten",Kalkulation.getInstance().getAllePrioritaeten().asNamedObjectIds() );
        result.putNamedObjectId("prioritaetVorbelegungKalkulation",this.getPriorität().asNamedObjectId() );
        if ((getFormate()) == null) {
                _formate = new PackFormate();
                };
        // One call fills two keys from this material's format table: the full list and the
        // selected entry.
        result.putNamedObjectIdsAndId("allePackmaterialienformate","packmaterialienformate",this.getFormate().asTableIds() );
        result.putObjectId("einkaufsMaterialId", this.getEinkaufsMaterial() );
        
 
    return result;
    }
        
   
    /**
     * The inherited import reads the common material fields first, then exactly one Packformat is
     * built from the element's Format (in mm), Höhe and Gewicht; importing again appends another
     * format.
     */
    public void importData(ImportedData importer, XmlElement materialElement) {
        super.importData(importer,materialElement);
        
        this.createPackformat(
                materialElement.queryGetFormatInMM("Format")
                ,materialElement.queryGetFixedDecimal("Höhe")
                ,materialElement.queryGetInteger("Gewicht")
                );
     }
        
        
       //**********************************************************************************************
     //**********************************************************************************************
     //** ENDE gewählte Implementierungen
     //**********************************************************************************************
     //**********************************************************************************************

   /**
    * @see MsObject#infoString()
    */
  public String infoString() 
  {
    return super.infoString();
  }

  public static void main(String[] args)
  {
    MsObject test = new Packmaterial();
    System.out.println("Dummy: " + test.toString());
  } 
    

   
    
    /**
     * Same case-insensitive dispatch as the getter, but an unknown page is not passed on: nothing
     * is stored and only the standard answer is returned.
     */
    public ParameterHashtable storeThePageDataFor(String pPageName,ParameterHashtable pTheData) {
        
        MsSystem.println("Packmaterial - storeThePageDataFor: "+pPageName);
        // falsche Seite prüfen
        if (pPageName.equalsIgnoreCase("SpezifikationPackmaterialFrame")) {
            return storeThePageDataForSpezifikationPackmaterial(pTheData);
        };
                
        return createAnswerForStoreThePageDataFor();
    }   
    
    /**
     * Writes back only short name, name, status and priority; formats and einkaufsMaterialId are
     * not read. Status and priority are resolved to objects and cast, so an id of another type
     * fails with ClassCastException. updateDatabase persists before the answer is built.
     */
    public ParameterHashtable storeThePageDataForSpezifikationPackmaterial(ParameterHashtable pTheData) {
    MsSystem.println("Packmaterial - storeThePageDataForSpezifikationPackmaterial");
    this.setKurzName(pTheData.getString("kurznamePackmaterial") );
    this.setName(pTheData.getString("namePackmaterial") );
    this.setStatus((MaterialStatus) pTheData.getTheObjectFromNamedObjectId("statusLogischesMaterial") );
    this.setPriorität((Prioritaet) pTheData.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation") );
    this.updateDatabase();
    
    return createAnswerForStoreThePageDataFor();
    }    
    
    
    
    
}
