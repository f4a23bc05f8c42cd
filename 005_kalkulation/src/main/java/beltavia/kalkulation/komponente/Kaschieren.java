package beltavia.kalkulation.komponente;

import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public class Kaschieren
	extends beltavia.kalkulation.komponente.generated.KaschierenGenerated
{
	public Kaschieren() {
		// Every Kaschieren made through the default constructor, and so through the parent
		// constructor, starts with AVG 102; the id constructor does not set it.
		setAvg(102);
	}
	
	public Kaschieren(java.lang.Integer initId)
	{
		super( initId );
	}

	public Kaschieren(MsObject parent)
	{
		this();
		// Parent is set before registering with the database of the current Kalkulation, so the
		// object is stored already attached.
		setParent( parent );
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args)
	{

		Kaschieren dummy = new Kaschieren();
		System.out.println("Dummy: " + dummy.toString());

	}

	/**
	 *	Dies muß am Ende ALLER objekte eine Zeile überschrieben werden. 
	 *
	 *	return simple_table_parent_with_access_LEFT_JOIN_table_id
	 *	return parent_with_access
	 *	return container  -- derzeit für printing nicht unterstützt
	 *	return comp_table_join_simple_table
	 *	return id_table_join_comp_table
	 *	return id_table2_join_id_table1
	 */
	public MsObject getSqlParent()
	{
		return parent();
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}

	/**
	 *
	 * Steuert, ob die Kosten nach Kosten/Menge oder nach Kosten/Auflage gehen
	 * @return true, dann gilt Erstere, sonst Letztere
	 */
	public boolean queryProzentDerAuflage(){
		// Always true, so costs for this component are always figured as cost per quantity, never
		// per print run.
		return true;
	}
	

	public MsMenge calcMenge(AbstractMaterialObject materialien, int iInlinesCount, int iAnzahlKomponenten){
		
		// gedacht als Flaeche in [m2];
		// in Millimeter wird dann durch 1000 geteilt
		
		MsFixedDecimal maxWerte = new MsFixedDecimal(
			(getFormat().getHeight() * (iInlinesCount+iAnzahlKomponenten)));

		// Flaeche in [m2]
		maxWerte.div1000();
		// The unit is taken from the given materials, not fixed here.
		return new MsMenge(maxWerte, materialien.getEinheit());
	}

	public String getMaterialDialog(){
		return "SpezifikationKaschierfolie";
	}
	public AbstractMaterialien getMaterialienEntsprechendAvg(){
		return Kalkulation.getInstance().getAlleMaterialien().getKaschierfolien();
	}
}
