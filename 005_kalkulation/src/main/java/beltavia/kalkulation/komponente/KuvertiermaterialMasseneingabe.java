/*
 * A mass-entry row attached to a Kuvertiermaterial parent. createMaterial turns the row's format,
 * fill height and gram weight into a new Packformat on that parent, records it as the row's
 * material item and persists the row. The parent constructor registers the row with the global
 * Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KuvertiermaterialMasseneingabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Klasse KuvertiermaterialMasseneingabe.
 */
public class KuvertiermaterialMasseneingabe extends KuvertiermaterialMasseneingabeGenerated
{	// Constructors
    public KuvertiermaterialMasseneingabe() {
        super();
    }
    public KuvertiermaterialMasseneingabe(Integer dbIndex) {
        super(dbIndex);
    }
    public KuvertiermaterialMasseneingabe(MsObject parent)
    {	this();
        setParent(parent);
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
    }
    
    // getter und setter-Methoden
    public void createMaterial()
    {   setMaterialItem(getKuvertiermaterial().createPackformat(getFormat(), getFüllhöhe(), getGrammGewicht()));
        updateDatabase();
    }
    
    public Kuvertiermaterial getKuvertiermaterial()  {return (Kuvertiermaterial)getParentMaterial();}
    
    /**
     * Returns the fixed value 18 whatever the row's state.
     */
    public int getMaterialKategorieAnzahl()          {return 18;}
    
    public MsObject getSqlParent()                   {return (MsObject)parent();}
   
  
// infoString-Methode ******************************************************************************************
    public String infoString() {
        return super.infoString();
    }

    public static void main(String[] args) {
        KuvertiermaterialMasseneingabe schnittstelleRF=new KuvertiermaterialMasseneingabe();
        System.out.println("Dummy: "+schnittstelleRF.toString());
    }
}
