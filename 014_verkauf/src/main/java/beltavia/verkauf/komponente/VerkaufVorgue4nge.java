/*
 * Holds seven document collections under one parent, which is expected to be either a VerkKunde or
 * a VerkGeschue4ftsjahr, as the two casting getters show. The parent constructor registers the
 * object with the system database and then builds the collections with this object as their owner.
 * Each getter asks the database to load the parent before returning or casting it. getTheDataFor
 * sends one frame name to a hand-built parameter table and passes every other name to the
 * inherited handler.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.verkauf.komponente.generated.VerkaufVorgue4ngeGenerated;

public class VerkaufVorgue4nge extends VerkaufVorgue4ngeGenerated 
{

	public VerkaufVorgue4nge() 
	{
		super();
	}
	
	public VerkaufVorgue4nge(Integer id)
	{
		super(id);
	}
	
	public VerkaufVorgue4nge(MsObject parent)
	{
		// The order matters: the no-argument setup runs first, then the parent is set and the
		// object is added to the database, and only then are the seven collections created with
		// this object as owner.
		this(); 
		this.setParent(parent);
		MsSystem.getDatabase().addObject(this);
		_anfragen    = new VerkAnfragen(this);  
		_angebote    = new VerkAngebote(this);    	
		_aufträge    = new VerkAuftrue4ge(this);    	
		_lieferungen = new VerkLieferungen(this); 
		_rechnungen = new VerkRechnungen(this); 
		_gutschriften = new VerkGutschriften(this); 
		_mahnungen = new VerkMahnungen(this);
		
	}
	
	public static void main(String[] args)
	{
		MsObject dummy = new VerkaufVorgue4nge();
		System.out.println("Dummy: "+dummy.toString());
	}

	
    public MsObject getSqlParent()
    {
    	return this.parent();
    }

	public String infoString()
	{
		return super.infoString();
	}

	public void loadAll()  
	{
	}
	
	void newMethod()
	{
	}
	
	/**
	 * Loads the parent through the database before casting. If the parent is not a VerkKunde, the
	 * cast throws ClassCastException.
	 */
	public VerkKunde getKunde()
	{
		MsSystem.getDatabase().queryLoadObject(this.parent());
		return (VerkKunde) this.parent();
	}
	
	public ParameterHashtable getTheDataFor(String subComponentName)
	{
		MsSystem.println("VerkAuftragsPosition getTheDataFor: "+subComponentName);
		// The match is exact and case-sensitive, so any other name falls through to the inherited
		// lookup. A null name throws NullPointerException here.
		if (subComponentName.equals("VerkaufAuswahlMusterauftraegeFrame"))
		{
			return getTheDataForVerkaufAuswahlMusterauftraege();
		}
		else
		{
			return super.getTheDataFor(subComponentName);		
		}
	}

	public ParameterHashtable getTheDataForVerkaufAuswahlMusterauftraege()
	{
		// The array lists pairs of type name and key, so these 20 strings declare the ten entries
		// that the put calls below fill.
		ParameterHashtable dataHash = new ParameterHashtable(new String[]{
				"NamedObjectIds","alleMusterauftraege",
				"NamedObjectId","musterauftraege",
				"Boolean","queryBereich",
				"Boolean","queryBereich1",
				"NamedObjectIds","bereiche",
				"NamedObjectId","bereich",
				"Boolean","queryProduktgruppe",
				"Boolean","queryProduktgruppe1",
				"NamedObjectIds","produktgruppen",
				"NamedObjectId","produktgruppe"  });																	

		dataHash.putNamedObjectIdsAndId(
				"alleMusterauftraege", 
				"musterauftraege",
				Verkauf.getVerkauf().getMusterAuftragsPositionen().asTableIds());
		
		// In each query flag pair, the first flag starts on and its counterpart starts off.
		dataHash.putBoolean("queryBereich", new MsBoolean(true));
		dataHash.putBoolean("queryBereich1", new MsBoolean(false));

		dataHash.putNamedObjectIdsAndId(
				"bereiche", 
				"bereich",
				Verkauf.getVerkauf().getErlösBereiche().asNamedObjectIds());
				
		dataHash.putBoolean("queryProduktgruppe", new MsBoolean(true));
		dataHash.putBoolean("queryProduktgruppe1", new MsBoolean(false));

		// Product groups come only from the first revenue area in the list, so the table opens
		// with that area's groups.
		dataHash.putNamedObjectIdsAndId(
				"produktgruppen", 
				"produktgruppe",
				Verkauf.getVerkauf().getErlösGruppen(Verkauf.getVerkauf().getErlösBereiche().first()).asNamedObjectIds());
		
		return dataHash;
	}
	
	public VerkAuftrue4ge getAufträgeXXXYYYZZZ()
	{
		// The parent is loaded first. The check below runs only when the parent is a
		// VerkGeschue4ftsjahr, and the inherited list is returned in every case.
		MsSystem.getDatabase().queryLoadObject(this.parent());
		// Debug-Ausgabe bei leerer Auftragsliste unter einem Geschäftsjahr
		if (this.parent() instanceof VerkGeschue4ftsjahr)
		{
			if (super.getAufträge().isEmpty())
			{
				MsSystem.println("XXXYYYZZZ");
			}		
		}
		return super.getAufträge();
	}
	public VerkGeschue4ftsjahr getGeschäftsjahr()
	{
		// The parent is loaded the same way as in getKunde. A parent of another type throws
		// ClassCastException on the cast.
		MsSystem.getDatabase().queryLoadObject(this.parent());
		return (VerkGeschue4ftsjahr) this.parent();
	}

} //VerkaufVorgue4nge
