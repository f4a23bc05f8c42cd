package beltavia.kalkulation.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class KaschierfolieMasseneingabe
	extends beltavia.kalkulation.komponente.generated.KaschierfolieMasseneingabeGenerated
{
	
	public KaschierfolieMasseneingabe()
	{
		super();
	}
	
	public KaschierfolieMasseneingabe(java.lang.Integer initId)
	{
		super( initId );
	}
	
	public KaschierfolieMasseneingabe(MsObject parent)
	{
		this();
		setParent( parent );
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args)
	{

		KaschierfolieMasseneingabe dummy = new KaschierfolieMasseneingabe();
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
	 * Diese Methode legt fest, wieviele Spalten eine Materialmasseneingabe
	 * besitzt.
	 *
	 * @return Anzahl der Spalten
	 */
	public int getMaterialKategorieAnzahl() {
		// A foil mass entry always has nine columns.
		return 9;
	}
}
