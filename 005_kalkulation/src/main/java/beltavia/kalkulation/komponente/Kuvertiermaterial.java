/*
 * Models a material whose children are its pack formats, and serves the
 * SpezifikationKuvertiermaterialFrame dialog. Pack formats enter through createPackformat, which
 * is called by the XML import here and by KuvertiermaterialMasseneingabe.createMaterial, and
 * generic material code reaches them through getMaterialChilds. The dialog gets a
 * ParameterHashtable built from the current fields. On store, names, status and priority are
 * written back and then persisted with updateDatabase. Objects made with the parent constructor
 * are registered in the Kalkulation database and start with empty names, undetermined priority and
 * status "used".
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KuvertiermaterialGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Kuvertiermaterial
 */
public class Kuvertiermaterial extends KuvertiermaterialGenerated
{	// Constructors
    public Kuvertiermaterial() {
        super();
    }
    public Kuvertiermaterial(Integer dbIndex) {
        super(dbIndex);
    }
    /**
     * Runs the no-arg constructor first, then links the parent and registers the object with the
     * database of the global Kalkulation before setting defaults; the other two constructors only
     * call super and create no PackFormate here.
     */
    public Kuvertiermaterial(MsObject parent)
    {	this();
        setParent(parent);
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
        setKurzName("");
        setName("");
        setPriorität(Prioritaet.getUnbestimmtPrioritaet());
        setStatus(MaterialStatus.getStatusBenutzt());
        _formate=new PackFormate();
    }
    
    // getter und setter-Methoden

    /**
     * Erzeugt ein Packformat, fügt es den Formaten hinzu und liefert es zurück.
     */
    public Packformat createPackformat(MsFormat format, MsFixedDecimal fuellhoehe, MsInteger grammGewicht)
    {	Packformat returnValue=new Packformat(this, format, fuellhoehe, grammGewicht);
      // Creates the collection on demand when getFormate() yields null, so an object built without
      // the parent constructor can still take formats; the new Packformat already knows this
      // material through its constructor argument.
      if(getFormate()==null) _formate=new PackFormate();
      getFormate().add(returnValue);
      return returnValue;
    }
    
    /**
     * Generic material code sees the pack formats as this material's children.
     */
    public AbstractMaterialien getMaterialChilds()
    {	return getFormate();
    }
    
    /**
     * Names the mass-entry class whose createMaterial adds formats to this material through
     * createPackformat.
     */
    public Class getMaterialMasseneingabeClass()
    {	return KuvertiermaterialMasseneingabe.class;
    }
    
    public MsObject getSqlParent()                      {return (MsObject)parent();}
   
    // *** thePageData public-interface ***
    public ParameterHashtable getThePageDataFor(String s)
    {    MsSystem.println("Kuvertiermaterial - getThePageDataFor: "+s);
        // Dialog names match case-insensitively; any other dialog falls through to the superclass.
        if(s.equalsIgnoreCase("SpezifikationKuvertiermaterialFrame")) return getThePageDataForSpezifikationKuvertiermaterial();
        return super.getThePageDataFor(s);
    }
    
    public ParameterHashtable getThePageDataForSpezifikationKuvertiermaterial()
    {    ParameterHashtable ht;
    
        // The array declares each key with its type in pairs, and the puts below fill exactly
        // these keys.
        ht=new ParameterHashtable(new String[]{
            "String", "kurznameKuvertiermaterial",
            "String", "nameKuvertiermaterial",
            "NamedObjectIds", "alleStatiLogischesMaterial",
            "NamedObjectId", "statusLogischesMaterial",
            "NamedObjectIds", "allePrioritaeten",
            "NamedObjectId", "prioritaetVorbelegungKalkulation",
            "NamedObjectIds", "alleKuvertiermaterialienformate",
            "NamedObjectId", "kuvertiermaterialienformate",
            "ObjectId", "einkaufsMaterialId"});
        ht.putString("kurznameKuvertiermaterial", getKurzName());
        ht.putString("nameKuvertiermaterial", getName());
        ht.putNamedObjectIds("alleStatiLogischesMaterial", Kalkulation.getInstance().getAlleMaterialstati().asNamedObjectIds());
        ht.putNamedObjectId("statusLogischesMaterial", getStatus().asNamedObjectId());
        ht.putNamedObjectIds("allePrioritaeten", Kalkulation.getInstance().getAllePrioritaeten().asNamedObjectIds());
        ht.putNamedObjectId("prioritaetVorbelegungKalkulation", getPriorität().asNamedObjectId());
        // One call fills both the list of all format rows and the selected-format key, from table
        // ids built for this dialog.
        ht.putNamedObjectIdsAndId("alleKuvertiermaterialienformate", "kuvertiermaterialienformate", getFormate().asTableIds("SpezifikationKuvertiermaterialFrame"));
        ht.putObjectId("einkaufsMaterialId", getEinkaufsMaterial());
        return ht;
    }
    
    public void importData(ImportedData data, XmlElement xmlSnippet)
    {	super.importData(data, xmlSnippet);
        // Runs after the inherited import, and each imported snippet adds one Packformat built
        // from its Format (read in millimetres), Höhe and Gewicht elements.
        createPackformat(xmlSnippet.queryGetFormatInMM("Format"), xmlSnippet.queryGetFixedDecimal("Höhe"), 
          xmlSnippet.queryGetInteger("Gewicht"));
    }
  
// infoString-Methode ******************************************************************************************
    public String infoString() {
        return super.infoString();
    }

    public static void main(String[] args) {
        Kuvertiermaterial schnittstelleRF=new Kuvertiermaterial();
        System.out.println("Dummy: "+schnittstelleRF.toString());
    }

    // Datenbank public-Methoden *****************************************************************************
    public ParameterHashtable storeThePageDataFor(String s, ParameterHashtable ht)
    {    MsSystem.println("Kuvertiermaterial - storeThePageDataFor: "+s);
        // Any other dialog name stores nothing and only returns the standard answer.
        if(s.equalsIgnoreCase("SpezifikationKuvertiermaterialFrame")) return storeThePageDataForSpezifikationKuvertiermaterial(ht);
        return createAnswerForStoreThePageDataFor();
    }
    
    public ParameterHashtable storeThePageDataForSpezifikationKuvertiermaterial(ParameterHashtable ht)
    {   MsSystem.println("Kuvertiermaterial - storeThePageDataForSpezifikationKuvertiermaterial");
        // Only names, status and priority are written back; the formats and the purchase material
        // shown on the page are not changed here.
        setKurzName(ht.getString("kurznameKuvertiermaterial"));
        setName(ht.getString("nameKuvertiermaterial"));
        setStatus((MaterialStatus)ht.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
        setPriorität((Prioritaet)ht.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));
        // Persists once, after all four fields have been set.
        updateDatabase();
        return createAnswerForStoreThePageDataFor();
    }
    
    /**
     * Liefert den Namen des Materialdialogs.
     */
    public String getMaterialDialog()
    {	return "SpezifikationKuvertiermaterial";
    }
}
