/*
 * Models one production process under a parent object, tied to a Gruppe, an Arbeitsbereich and a
 * list of Arbeit entries. The parent-taking constructors register the new process in the
 * Produktion database. createAlleArbeiten builds the Arbeit entries from an imported HilfsNode and
 * adds up their Zeitbedarf into the target time. getAlleMaterialbedarfe then gathers the material
 * needs of those entries into a cache. getTheDataFor and storeTheDataFor exchange field maps with
 * dialog frames chosen by frame name. For processes the order lists as Fremdarbeit, names and some
 * frame data come from that Fremdarbeit entry instead.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.ProduktionsprozessGenerated;
import beltavia.system.CreatedObjects;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class Produktionsprozess extends ProduktionsprozessGenerated 
{
	public Produktionsprozess() 
	{
		// Only this constructor fills the list with this process as owner; the Integer constructor
		// leaves it unset, so getAlleArbeiten later creates an ownerless list.
		_alleArbeiten = new AlleArbeiten(this);
	}

    public Produktionsprozess(Integer objectId)  
    {
        super(objectId);
    }

	public Produktionsprozess(MsObject parent) 
	{
		this();
		setParent(parent);
		Produktion.getProduktion().getDatabase().addObject(this);
	}
	
	public static void main(String[] args) 
	{
		MsObject dummy = new Produktionsprozess();
		System.out.println("Dummy: " + dummy.toString());
	}

    public MsObject getSqlParent()   
    {
        return parent();    
    }

    public String infoString() 
    {
    	return getArbeitsbereich().infoString();
    }
    
	/**
	 * @param parent
	 * @param gruppe
	 * @param arbeitsbereich
	 */
	public Produktionsprozess(MsObject parent, Gruppe gruppe, Arbeitsbereich arbeitsbereich) 
	{
		// Running this() first creates the Arbeit list; the parent is set before the object is
		// added to the database.
		this();
		setParent(parent);
		Produktion.getProduktion().getDatabase().addObject(this);
		setGruppe(gruppe);
		setArbeitsbereich(arbeitsbereich);
	}
	

	
	/**
	 * hier werden die AlleArbeiten aus dem Importnode übernommen!
	 * 
	 * @param importNode
	 * @return CreatedObjects
	 */
	public CreatedObjects createAlleArbeiten(HilfsNode importNode) 
	{
		CreatedObjects lRet = new CreatedObjects(); 
		HilfsArbeiten alleArbeiten = importNode.getAlleArbeiten();
		// The target time is replaced by a new MsTime, and each imported Zeitbedarf is added to
		// it. A second call therefore does not add to the old total, but it does append the Arbeit
		// entries again.
		setZeitbedarfSoll(new MsTime());
		for(int i = 0; i < alleArbeiten.size(); i++)
		{
			HilfsArbeit nodeArbeit = alleArbeiten.get(i);
			// The id is rebuilt from the info string of the node's id rather than reusing the
			// node's id object.
			ObjectId arbeitId = new ObjectId(nodeArbeit.getArbeitId().toInfoString()); 
			MsTime zeitbedarf = nodeArbeit.getZeitbedarf();
			getZeitbedarfSoll().add(zeitbedarf);			
			MsString beschreibung = nodeArbeit.getBeschreibung();

			Arbeit arbeit = new Arbeit(this, arbeitId, zeitbedarf, beschreibung);
			// The material needs and the output and processing quantities are all derived from the
			// same node before the Arbeit joins the list.
			arbeit.createMaterialbedarf(nodeArbeit);
			arbeit.setAusgangsMenge(arbeit.createAusgangsMenge(nodeArbeit));
			arbeit.setVerarbeitungsMenge(arbeit.createVerarbeitungsMenge(nodeArbeit));
			getAlleArbeiten().add(arbeit);
		}
		return lRet;
	}

	public AlleArbeiten getAlleArbeiten() 
	{
		if(_alleArbeiten == null) _alleArbeiten = new AlleArbeiten();
		return _alleArbeiten;
	}

	public AlleMaterialbedarfe getAlleMaterialbedarfe() 
	{
		// Built once on first call and then reused. Arbeit entries added later, for example by
		// createAlleArbeiten, do not appear in the cached result.
		if( alleMaterialbedarfe == null)
		{
			alleMaterialbedarfe = new AlleMaterialbedarfe();
			for(int i = 0; i< getAlleArbeiten().size(); i++)
			{
				int j = getAlleArbeiten().get(i).getAlleMaterialbedarfe().size();
				MsSystem.println("Materialbedarfe: " + getAlleArbeiten().get(i).getAlleMaterialbedarfe().size());
				if(j > 0) 
				{
					MsSystem.println("Materialbedarfe: " + getAlleArbeiten().get(i).getAlleMaterialbedarfe().size());
				}
				alleMaterialbedarfe.addAll(getAlleArbeiten().get(i).getAlleMaterialbedarfe());
			}			
		}
		return alleMaterialbedarfe;
	}
	
	public String getArbeitsbereichName() 
	{
		return getArbeitsbereich().infoString();
	}

	public MsString getArbeitstitel() 
	{
		if(_arbeitstitel == null)
		{
			return new MsString("");
		}
		return _arbeitstitel;
	}

	public String getNodeName() 
	{
		// When the order's Fremdarbeit list marks this process as foreign, the name comes from the
		// matching Fremdarbeit instead of the Arbeitsbereich.
		if(getProduktionsauftrag().getAlleFremdarbeiten().queryProzessFremd(this)) return getProduktionsauftrag().getFremdarbeitFor(this).getNodeName();
		return getArbeitsbereich().getName().infoString();
	}

	public String getPartnerName() 
	{
		return "prozesspartner?";
	}

	public String getArbeitstitelString() 
	{
		if(getArbeitstitel() == null) return "";
		// An empty title falls back to the description of the first Arbeit, so a process imported
		// without a title still shows text.
		if(getArbeitstitel().isEmpty() && !getAlleArbeiten().isEmpty())
		{
			return getAlleArbeiten().get(0).getBeschreibung().get();
		}
		return getArbeitstitel().infoString();
	}

	public String getArbeitsbereichNameForDialog() 
	{
		if(queryFremd())
		{
			return "Fremdarbeit:  " + getProduktionsauftrag().getFremdarbeitFor(this).getPartnerName();
		}
		return getArbeitsbereich().getName().get();
	}

	/**
	 * @see beltavia.system.MsObject#getTheDataFor(String)
	 */
	public ParameterHashtable getTheDataFor(String frameName) 
	{
		// Frame names match case-insensitively. The Abgabe and Annahme frames are answered by this
		// process's Fremdarbeit, and any other frame falls through to the superclass.
		if(frameName.equalsIgnoreCase("ProzessBearbeitenFrame")) return getTheDataForProzessBearbeiten();
		if(frameName.equalsIgnoreCase("AbgabedatenFrame")) return getProduktionsauftrag().getFremdarbeitFor(this).getTheDataForAbgabedaten();
		if(frameName.equalsIgnoreCase("AnnahmedatenFrame")) return getProduktionsauftrag().getFremdarbeitFor(this).getTheDataForAnnahmedaten();
		return super.getTheDataFor(frameName);
	}

	public ParameterHashtable getTheDataForProzessBearbeiten() 
	{
        // The constructor takes alternating type and key entries, and each put below must use one
        // of these keys with the matching type.
        ParameterHashtable p = new ParameterHashtable(
        		new String[]{"String", "frameTitle", 
							 "String", "arbeitsbereich", 
							 "String", "status", 
							 "String", "arbeitstitel", 
							 "Datum", "startDatum", 
							 "Time", "zeitbedarfSoll",
							 "Datum", "endeDatum", 
							 "Time", "zeitbedarfIst",
							 "String", "bemerkung", 
							 "NamedObjectIds", "alleArbeiten",
							 "NamedObjectIds", "alleMaterialien"}); 
        p.putString("frameTitle", getProduktionsauftrag().getAuftragsnummerString());
        p.putString("arbeitsbereich", getArbeitsbereichNameForDialog());
        // 1. Status
        p.putString("status", getStatusAsString());
        p.putString("arbeitstitel", getArbeitstitel());
        p.putDatum("startDatum", getStartDatum());
        p.putTime("zeitbedarfSoll", getZeitbedarfSoll());
        p.putDatum("endeDatum", getEndeDatum());
        p.putTime("zeitbedarfIst", getZeitbedarfIst());
        p.putString("bemerkung", getBemerkung());
        // 2. NamedObjectIds
        p.putNamedObjectIds("alleArbeiten", getAlleArbeiten().asTableIds());
        // Reading the materials here triggers the lazy collection in getAlleMaterialbedarfe if it
        // has not run yet.
        p.putNamedObjectIds("alleMaterialien", getAlleMaterialbedarfe().asTableIds("tableNameForProzess")); //TODO arbeitsbereich + bemerkung 

   
		return p;
	}


	public String infoStringForNetzplan() 
	{
		return getStartDatum() + "   "  + getZeitbedarfSoll() ;
	}
	
	/**
	 * @see beltavia.system.MsObject#storeTheDataFor(java.lang.String, beltavia.system.ParameterHashtable)
	 */
	public void storeTheDataFor(String frameName, ParameterHashtable theData) 
	{
		if(frameName.equalsIgnoreCase("ProzessBearbeitenFrame"))
		{
			storeTheDataForProzessBearbeiten(theData);
		}
		// The superclass store runs for every frame, including after the ProzessBearbeiten fields
		// were already written.
		super.storeTheDataFor(frameName, theData);
	}

	/**
	 * @param theData
	 */
	public void storeTheDataForProzessBearbeiten(ParameterHashtable theData) 
	{
		setArbeitstitel(theData.getString("arbeitstitel"));
        setStartDatum(theData.getDatum("startDatum"));
        setZeitbedarfSoll(theData.getTime("zeitbedarfSoll"));
        setBemerkung(theData.getString("bemerkung"));
		// Only title, start date, target time and remark are taken from the dialog; they are
		// written back to the database right after.
		updateDatabase();
	}

	public String tableName() 
	{
		// Produces pipe-separated table columns, ending with several empty columns.
		return getArbeitsbereichNameForDialog() + "|" + getStartDatum() + "|" + getZeitbedarfSoll() + "|" + getEndeDatum() + "|"  + getZeitbedarfIst() + "|" + "|" + "|" + "|" ;
	}
	
	/**
	 * @return String
	 */
	public String getStatusAsString() 
	{
		// A process with no status is reported as "in Arbeit".
		if(getStatus() == null) return "in Arbeit";
		return getStatus().getStatus().get();
	}
}
