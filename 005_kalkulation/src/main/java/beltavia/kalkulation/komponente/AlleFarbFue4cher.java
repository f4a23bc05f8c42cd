/*
 * Manages the collection of colour fans (Farbfächer), in which position 0 holds the default fan,
 * position 1 the HKS fan and position 2 the PANTONE fan. Most methods walk every fan and merge the
 * fans' print materials into one new collection, for XML export, for colour and varnish lists, or
 * for purchase information. Fans are chosen by an import code or by print process. Deletion looks
 * the object up through the global Kalkulation object and removes it from its material category
 * and the database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AlleFarbFue4cherGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class AlleFarbFue4cher extends AlleFarbFue4cherGenerated
{
	// Positionen der Fächer in der Collection
	protected static final int HKS     = 1;
	protected static final int PANTONE = 2;


	//*******************************************************************************************
	// Konstruktoren
	//*******************************************************************************************

	public AlleFarbFue4cher()
	{
		super();
	}

	public AlleFarbFue4cher(Integer id)
	{
		super(id);
	}

	public AlleFarbFue4cher(MsObject parent)
	{
		super(parent);
	}
	
	/**
	 * The druck stoffe of every fan, default fan included, are merged first, and writing then
	 * starts at getBeginPosition(). For example, fans with 3 and 2 druck stoffe give a merged list
	 * of 5, and entries 1 to 4 are written.
	 */
	public void appendMaterialienAsXmlTo(XmlElement parentTag) {
		Farben farben = new Farben();	
		for(int i=0;i<size();i++) {
			farben.addAll(get(i).getDruckStoffe());
		}
		for (int i=getBeginPosition(); i<farben.size(); i++)
		{
			AbstractMaterialObject farbe = (AbstractMaterialObject)farben.get(i);
			farbe.appendMaterialienAsXmlTo(parentTag);
		}
	}

	/**
	 * Only the merged list in appendMaterialienAsXmlTo reads this index; returning 0 would also
	 * write the first merged entry.
	 */
	public int getBeginPosition()
	{
		return 1;
	}

	public Farbe getDefaultFarbe()
	{
		// The element at 0 is cast to FarbFue4cher, so it must be that type or a
		// ClassCastException follows.
		FarbFue4cher farbFaecher = (FarbFue4cher) get(0);
		Farbe farbe = farbFaecher.getDefaultFarbe();
		return farbe;
	}

	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * Object initialisierung ohne das eigene Default element einzufügen.<br>
	 * Collections, die keine eigenen speziellen Default Objecte beinhalten, müssen diese Methode überschreiben.
	 */
	public AbstractMaterialien initMaterialienWithoutDefault()
	{
		return new AlleFarbFue4cher();
	}

	public static void main(String[] args)
	{
		Object dummy = new AlleFarbFue4cher();
		System.out.println("Dummy: " + dummy.toString());
	}

	/**
	 * Liefert den Farbfächer zum Import-Kürzel: "pan" liefert den PANTONE-Fächer, sonst den HKS-Fächer.
	 */
	public DruckStoffFue4cher searchForImport(String druckFarbenSystemImportStr)
	{
		DruckStoffFue4cher fae = null;
		// The comparison ignores case, so "PAN" also selects PANTONE; any other string, including
		// an empty one, gives HKS, while null throws a NullPointerException.
		if(druckFarbenSystemImportStr.equalsIgnoreCase("pan")) {
			fae = get(PANTONE);
		}else { // Default: HKS
			fae = get(HKS);
		}
		return fae;
	}

	public String xmlInfoString()
	{
		return "FarbFächer";
	}

	public ParameterHashtable deleteObject(String sessionId, ObjectId objectId)
	{
		// Nothing happens unless the id resolves and queryCanBeDeleted agrees. Delete messages go
		// out before the removal, and the object is cast to DruckStoffFue4cher, so the id must
		// name a fan. An empty ParameterHashtable is returned in every case.
		MsObject theObject = ( (MsKomponentenObject) Kalkulation.getKalkulation() ).getTheObject(objectId);
		if ( theObject != null && ( (AbstractMaterialObject) theObject ).queryCanBeDeleted() )
		{
			( (AbstractMaterialObject) theObject ).sendDeleteMessages();
			( (DruckStoffFue4cher) theObject ).getMaterialKategorie().getMaterialien().removeAlsoFromDatabase(theObject);
		}
		ParameterHashtable ph = new ParameterHashtable();
		return ph;
	}
	
	public AbstractMaterialien getMaterialLeavesWithoutEinkaufIdForLieferinformation()
	{
		Materialien materialien = new Materialien();
		for ( int i = 0 ; i < this.size() ; i++ )
		{
			// Unlike the node query below, this loop starts at 0, so the default fan's leaves are
			// included too.
			materialien.addAll(this.getMaterial(i).getMaterialLeaves().getMaterialienWithoutEinkaufIdForLieferinformation());		
		}
		return materialien;
	}

	public AbstractMaterialien getMaterialNodesWithoutEinkaufIdForLieferinformation()
	{
		Materialien materialien = new Materialien();
		// The fan itself is added, not its leaves, and only when its purchase material node is the
		// default node.
		for ( int i = 1 ; i < this.size() ; i++ ) // Fächer ab i = 1, d.h. ohne Default
		{
			if ( this.getMaterial(i).getEinkaufsMaterialNode().isDefault() )
			{
				materialien.add(this.getMaterial(i));		
			}
		}
		return materialien;
	}
	
	public AlleFarbFue4cher getFarbfächerFürDruckverfahren(Druckverfahren druckverfahren)	
	{
			
		// The new collection shares this collection's parent and always starts with the default
		// fan.
		AlleFarbFue4cher alleFarbfaecherNeu = new AlleFarbFue4cher(parent());	
		alleFarbfaecherNeu.add(this.get(0));
	
		//Die Farbfächer für Offset und Digital sind unterschiedlich
		//und deshalb müssen die notwendigen Fächer je nach Druckverfahren ermittelt werden
		if(druckverfahren.isBogenOffset()) {
			// For sheet-fed offset the result is [default, HKS, PANTONE].
			alleFarbfaecherNeu.add(this.get(AlleFarbFue4cher.HKS));
			alleFarbfaecherNeu.add(this.get(AlleFarbFue4cher.PANTONE));
		}else {
			//Hole die Fächer aus den Bogen-Digital-Maschinen (Apls)
			AlleApls apls = ((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleApls();
			// This replaces the collection built above, so for digital printing the default fan
			// added earlier is not part of the result; the fans come only from the digital
			// machines.
			alleFarbfaecherNeu = apls.getBogenDigitalMaschinen().getAlleFarbfächer();
		}
		
		return alleFarbfaecherNeu;	
	}

	void newMethod(){
	}
			
	public Materialien getAlleFarben()
	{
		Materialien materialien = new Materialien();
		for ( int i = 0 ; i < this.size() ; i++ )
		{
			// The default entry of each fan is left out through getDruckStoffeOhneDefault.
			materialien.addAll(this.get(i).getDruckStoffeOhneDefault());
		}
		return materialien;
	}

	public AbstractDruckStoffe getAlleLacke()
	{
		DruckStoffe druckStoffe = new DruckStoffe();
		for ( int i = 0 ; i < this.size() ; i++ )
		{
			druckStoffe.addAll(this.get(i).getLacke());		
		}
		return druckStoffe;
	}

}
