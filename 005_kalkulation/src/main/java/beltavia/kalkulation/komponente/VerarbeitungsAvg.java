/*
 * Models one processing step of a calculation and serves its dialogs: its getThePageDataFor,
 * getNewDataFor and storeThePageDataFor methods pick a handler by dialog name. They fill or read a
 * ParameterHashtable keyed by fixed field names. Storing reads the same keys the read side writes
 * and then persists the object. The step also carries a share of the run in percent, defaulting to
 * 100, and an allowance made of a sheet count and a per-thousand rate. Further methods build
 * pipe-separated table rows and the flags and external costs shown in the compact calculation
 * view.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VerarbeitungsAvgGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.Zuschuss;
import beltavia.system.xmlmessages.XmlElement;

public class VerarbeitungsAvg extends VerarbeitungsAvgGenerated
{

     public VerarbeitungsAvg ()
     {

  }

    public VerarbeitungsAvg (Integer id)
  {

      super(id);

  }

  /**
   * Only this constructor registers the new object with the database of the current Kalkulation;
   * the id and no-argument constructors do not.
   */
  public VerarbeitungsAvg (MsObject parent)
  {
      super(parent);
      Kalkulation.getKalkulation().getDatabase().addObject(this);
  }

     //--- main -------------------------------------------------------------

     public static void main (String[] args)
        {
        MsObject dummy = new VerarbeitungsAvg();
        System.out.println("Dummy: " + dummy.toString());

        }

     //--- getSQLParent -----------------------------------------------------

     public MsObject getSqlParent ()
        {

        return parent();

        }

     //--- infoString -------------------------------------------------------

     public String infoString ()
        {

        return super.infoString();

        }

     public boolean queryVariableMenge ()
        {
        return true;
        }
     
    /**
     * Draws a new id from MsSystem, keyed by the SQL class name, so ids are numbered per table.
     */
    public void createId ()
    {
        setId(MsSystem.newId(getSqlClassName()));
    }

    public ObjectId createSqlObjectId ()
        {
        return new ObjectId(getSqlClassName(), getIdAsInt());
        }
   
   
    /**
     * Always an empty NamedObjectId, so the "typ" field sent to the dialog carries no selection.
     */
    public NamedObjectId getTypAsNamedObjectId ()
    {
        return new NamedObjectId ();
    }

    
    /**
     * Row format is count, designation, workplace name, each separated by "|", with a trailing " |
     * ".
     */
    public String tableName()
    {
        return ""+getAnzahl()+"|"+getAvgBezeichnungWithFremdInfo()+" |"+getAplNameAsString()+" | ";       
    }


    /**
     * After the base copy, the parameter, percentage and allowance are set to createCopy results
     * of the original's values rather than to the same references. The cast throws a
     * ClassCastException if original is another kind of object.
     */
    @Override
    public void copyFrom(MsObject original) {
        super.copyFrom(original);
        VerarbeitungsAvg originalVerarbeitungsAvg = (VerarbeitungsAvg)original;
        setParameter(originalVerarbeitungsAvg.getParameter().createCopy());
        setProzent(originalVerarbeitungsAvg.getProzent().createCopy());
        setZuschuss(originalVerarbeitungsAvg.getZuschuss().createCopy());
    }
    
    public String getKomponentenAsString ()
    {
    return "Komponenten: ???";
    }
    

    //*****************************************************************************
    //
    //  getThePageDataFor
    //
    //*****************************************************************************

    public ParameterHashtable getThePageDataFor (String dialogName)
    {
        MsSystem.println("EndfertigungAvg - getThePageDataFor: "+dialogName );

        // Only this dialog name, matched ignoring case, is handled here; every other name is
        // passed to the base class.
        if (dialogName.equalsIgnoreCase("VorkalkLeisteBuBiFrame"))
        {
            return getThePageDataForVorkalkLeisteBuBi();
        }
            
        return super.getThePageDataFor(dialogName);        
    }

    public ParameterHashtable getThePageDataForVorkalkLeisteBuBi ()
    {
        
        // Declares the dialog fields as alternating type and key entries; the puts below fill them
        // by key.
        ParameterHashtable parm = new ParameterHashtable (new String[] {"String", "avgBezeichnung",
                                                                        "NamedObjectId", "arbeitsvorgang",
                                                                        "NamedObjectIds", "alleTypen",
                                                                        "NamedObjectId", "typ",
                                                                        "String", "komponenten",
                                                                        "NamedObjectIds","alleQualitaetsstufen",
                                                                        "NamedObjectId", "qualitaetsstufen",
                                                                        "String", "formatEinerKomponente",
                                                                        "Integer", "anzahlRuestvorgaenge",
                                                                        "Integer", "anzahlArbeitsgaenge",
                                                                        "NamedObjectIds" , "materialienEntsprechendAVG",
                                                                        "NamedObjectId" , "material" ,
                                                                        "NamedObjectIds", "arbeitsplatzFuerSelektiertenAVG",
                                                                        "NamedObjectId", "arbeitsplatz",                                                                        
                                                                        "Integer", "einrichteZuschuss",
                                                                        "Integer", "zuschussProTausend",
                                                                        "Integer", "anteilDerAuflageFuerDenAktuellenAVG",
                                                                        "String", "materialDialog",
                                                                        "Boolean", "queryAnzahlArbeitsgaenge"});

        // Any exception stops the filling, is printed, and the partly filled table is still
        // returned, so fields after the failing call stay unset.
        try
        {
            parm.putString("avgBezeichnung",getAvg().getAvgBezeichnung());
            
            parm.putNamedObjectIds("alleTypen", getAlleTypenAsNamedObjectIds());
            
            parm.putNamedObjectId ("typ" , getTypAsNamedObjectId ());
            
            parm.putString("komponenten", getKomponentenAsString());
            
            parm.putString("materialDialog", getMaterialDialog());
            
            parm.putNamedObjectIds ("alleQualitaetsstufen",Kalkulation.getInstance().getAlleQualitätsstufen().asNamedObjectIds());
                    
            parm.putNamedObjectId("qualitaetsstufen", getSchwierigkeit().asNamedObjectId());
            
            parm.putString("formatEinerKomponente",getFormat().toString());
            
            parm.putInteger("anzahlRuestvorgaenge",getAnzahl());
            
            // The number of work passes is kept in the parameter value; storing writes it back
            // with setParameter.
            parm.putInteger("anzahlArbeitsgaenge", getParameter());

            parm.putNamedObjectIds("materialienEntsprechendAVG" , getMaterialienEntsprechendAvgAsNamedObjectIds());
            
            parm.putNamedObjectId("material", getMaterialAsNamedObjectId());
            
            parm.putNamedObjectIds("arbeitsplatzFuerSelektiertenAVG", getArbeitsplätzeFuerSelektiertenAVG().asNamedObjectIds());
            
            parm.putNamedObjectId("arbeitsplatz" , getApl().asNamedObjectId());
            
            // The allowance's sheet count and per-thousand rate are sent as two separate integer
            // fields.
            parm.putInteger("einrichteZuschuss", getZuschuss().getBogen() );
            
            parm.putInteger("zuschussProTausend", getZuschuss().getPromille());
            
            parm.putInteger ("anteilDerAuflageFuerDenAktuellenAVG" , getProzent());
            
            parm.putBoolean("queryAnzahlArbeitsgaenge", queryAnzahlArbeitsgänge());

        }catch (Exception e)
        {
            MsSystem.printStackTrace(e,"getThePageDataForVorkalkLeisteBuBi");
        } 
        
        
        return parm;           
    }

    /**
     * The share of the run starts at 100 percent after the base initialisation.
     */
    public void initialize()
    {
        super.initialize();
        setProzent(100);
    }
    
    /**
     * Copies the preset's values into the existing allowance object instead of replacing it,
     * unlike initZuschuss.
     */
    public void setZuschuss (VoreinstellungZuschuss zuschuss)
    {
        getZuschuss().setBogen(zuschuss.getBogen());
        getZuschuss().setPromille(zuschuss.getProTausend());        
    }
    
    public ParameterHashtable storeThePageDataForVorkalkLeisteBuBi (ParameterHashtable parm)
    {
        // Runs before any field is set from the dialog data.
        getKalkulation().initAvgListen();
        
        setAvg(parm.getNamedObjectId("typ"));
        
        // The casts throw if the chosen object is not of the expected type, and the remaining
        // fields are then not stored.
        setSchwierigkeit((Qualitue4tsStufe)parm.getTheObjectFromNamedObjectId("qualitaetsstufen"));
       
        setAnzahl (parm.getInteger("anzahlRuestvorgaenge"));
        
        setParameter(parm.getInteger("anzahlArbeitsgaenge"));
        
        setMaterial((AbstractMaterialObject)parm.getTheObjectFromNamedObjectId("material"));

        setApl ((AbstractApl)parm.getTheObjectFromNamedObjectId("arbeitsplatz"));
        
        getZuschuss().setBogen(parm.getInteger("einrichteZuschuss") );
            
        getZuschuss().setPromille( parm.getInteger("zuschussProTausend") );
        
        setProzent (parm.getInteger ("anteilDerAuflageFuerDenAktuellenAVG"));
        
        // Persists once, after every field has been set.
        updateDatabase();

        return createAnswerForStoreThePageDataFor();        
     }

           
    public String getMaterialDialog()
    {
        return "";
    }
    
    
    /**
     * Unknown dialog names get an empty table rather than null.
     */
    public ParameterHashtable getNewDataFor(String dialogName, ParameterHashtable parm)
    {
        MsSystem.println("FarbEingabe - getNewDataFor: "+dialogName);
        if (dialogName.equalsIgnoreCase("VorkalkLeisteBuBiFrame"))
        {
            return getNewDataForBubi(parm);
        }
        if (dialogName.equalsIgnoreCase("VorkalkLeisteWeiterverarbeitungFrame"))
        {
            return getNewDataForWeiterverarbeitung(parm);
        }
        
        return new ParameterHashtable();
    }

    public ParameterHashtable getNewDataForBubi(ParameterHashtable parm)
    {
        // Only the material and its list are sent back; for a ChangedObject value other than the
        // two below, both stay unset.
        ParameterHashtable answerTable = new ParameterHashtable(new String[] {"NamedObjectId", "material",
                                                                              "NamedObjectIds", "materialienEntsprechendAVG"});

        if ((parm.getString("ChangedObject").equals("zweiEmpty")))
        {
            // Clears the choice: an empty list is stored under the list key, paired with the
            // material key.
            answerTable.putNamedObjectIdsAndId("materialienEntsprechendAVG", "material", new NamedObjectIds());
        }

        if ((parm.getString("ChangedObject").equals("spiralisieren")))
        {
           // Sends the materials that fit the current step and the current selection.
           answerTable.putNamedObjectIds("materialienEntsprechendAVG", getMaterialienEntsprechendAvgAsNamedObjectIds());

           answerTable.putNamedObjectId("material",getMaterialAsNamedObjectId());

        }

        return answerTable;
    }
    
    /**
     * Returns null, so callers for the Weiterverarbeitung dialog must handle a null answer.
     */
    public ParameterHashtable getNewDataForWeiterverarbeitung(ParameterHashtable parm)
    {
        
        return null;
        
                
    }
    
    public ParameterHashtable storeThePageDataFor (String dialogName,ParameterHashtable parm)
    {
         // The name must match exactly, including case, unlike the lookup in getThePageDataFor;
         // any other name is logged and nothing is stored.
         if (dialogName.equals("VorkalkLeisteBuBiFrame"))
         {
             return storeThePageDataForVorkalkLeisteBuBi(parm);
         }
         
         MsSystem.printError("VerarbeitungsAvg storeThePageDataFor: Unknown Dialog :"+dialogName);
         
         return createAnswerForStoreThePageDataFor();        
    }


    //####################################################################
    //
    //  Zuschuß
    //
    //####################################################################


    public void initZuschuss (VoreinstellungZuschuss voreinstellung)
    {
         setZuschuss(new Zuschuss(this));
         getZuschuss().setBogen(voreinstellung.getBogen());
         getZuschuss().setPromille(voreinstellung.getProTausend());
    }

    /**
     * The extra quantity comes from the allowance's calc; for example a quantity of 5000 is passed
     * on as is.
     */
    public int calcZuschussMenge (int menge)
    {
         return getZuschuss().calc(menge);
    }
    
    
    public void importZuschussUndAuflage (XmlElement element ){
        
        
        // After the base import, the "auflage" child sets the share of the run; without it the
        // share falls back to 100, matching initialize.
        super.importZuschussUndAuflage(element);
        
         if ( element.hasChild("auflage")) {
            setProzent(element.queryGetInteger("auflage"));
        }else
        {
            setProzent(100);
        }
    }

    public void setBezugsObjekt (AbstractProduktteil komponente)
    {
    }

    /**
     * Throws a ClassCastException if the workplace is not a BuBiApl.
     */
    public BuBiApl getBuBiApl ()
    {
       return (BuBiApl) getApl();
    }
    
    //##################################################################
    //
    //   queryAnzahlArbeitsgänge
    //
    //##################################################################
    
   public boolean queryAnzahlArbeitsgänge()
   {
       return false;
   }
   
   public int getProzentKosten() {
        return this.getProzent().get();
    }
   

    public String tableName(String showWhat)
    {
        // "kompaktKalkulation" adds the format and target format to the basic row,
        // "WeiterverarbeitungKompakt" uses the compact-dialog row, and any other value falls back
        // to tableName().
        if (showWhat.equalsIgnoreCase("kompaktKalkulation"))
        {
            return ""+getAnzahl()+"|"+getAvgBezeichnungWithFremdInfo()+" |"+
                    getAplNameAsString()+" | "+getFormat()+"|"+getZielFormatAsString();
            
        }
        if (showWhat.equalsIgnoreCase("WeiterverarbeitungKompakt"))
        {
            return tableNameForKompaktDialog();
        }
        return tableName();
    }
   
    public ObjectId getWvTypForKompaktKalkulation ()        
    {
        // Id 0 gives type 1; otherwise external work gives type 4 and all else type 2.
        if ((getIdAsInt() == 0) )
            return new ObjectId("typ",1);
        else
            if (queryFremdarbeiten())
                return new ObjectId("typ",4);
            else                
                return new ObjectId("typ",2);
    }

    void newMethod() 
    {
    }
   
   
    public boolean queryBeimDruckMöglich()
    {
        return false;
    }
    
    
    public MsFormat getFormatForKompaktkalkulation()
    {
        // The compact view takes the end format of the component this step belongs to.
        return getKomponente().getEndformat();
    }
       
    public boolean queryFremdMöglich()
    {
        // Asks whether a workplace exists for this step and format, with the last flag false;
        // querySeparatMöglich asks the same with true.
        return getAplsForAvg().hasAplFor(getAvg(), getFormatForKompaktkalkulation(), false);
    }
    
    public MsAmount getFremdFixForKompaktKalkulation()
    {
         if (queryFremdarbeiten())   
         {   
             // The item is looked up in the area's external costs for this step; only its fixed
             // part is returned here.
             FremdkostenItem item = getTheBereich().getFremdkosten().getFremdKostenItem(this);
         
             return item.getFixKosten();
         }
         else
         {
             // Without external work an empty amount is returned instead of a lookup.
             return new MsAmount();
         }
           
    }
    
    public MsAmount getFremdVarForKompaktKalkulation ()
    {
        if (queryFremdarbeiten())        
        {
            FremdkostenItem item = getTheBereich().getFremdkosten().getFremdKostenItem(this);
         
            // Same lookup as above, but returning the cost per thousand.
            return item.getKostenProTausend();
        }else
        {
            return new MsAmount();
        }  
    }
    
   public boolean queryInactiveMöglich()
    {
        return true;
    }


   public boolean querySeparatMöglich()
    {
        return getAplsForAvg().hasAplFor(getAvg(), getFormatForKompaktkalkulation(), true);
    }
    

    public String tableNameForKompaktDialog()
    {       
        // Field order: object id, designation, type, the four flags, fixed and per-thousand
        // external cost, then three empty fields from the trailing "|||".
        return ""+createObjectId()+ "|" + getAvg().getBezeichnung() + "|" +getWvTypForKompaktKalkulation()+"|"
                +queryInactiveMöglich()+"|"+querySeparatMöglich()+"|"+queryBeimDruckMöglich()+"|"+queryFremdMöglich()+
                "|"+getFremdFixForKompaktKalkulation()+"|"+getFremdVarForKompaktKalkulation()+"|||";
    }
        
}
