/*
 * Keeps one mass-entry object per material class. Lookup by class returns an existing entry, while
 * queryInitMaterialMasseneingaben creates a missing one together with a new material session and a
 * used record. Entries can be removed by class, and Bogenpapier creation is forwarded to every
 * entry. Exceptions inside the lookups are logged rather than thrown.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AlleMaterialMasseneingabenGenerated;
import beltavia.kalkulation.komponente.generated.MaterialMasseneingabenUsedGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class AlleMaterialMasseneingaben extends AlleMaterialMasseneingabenGenerated
{
	//*******************************************************************************************
	// Konstruktoren
	//*******************************************************************************************

	public AlleMaterialMasseneingaben()
	{
		super();
	}

	public AlleMaterialMasseneingaben(Integer id)
	{
		super(id);
	}

	public AlleMaterialMasseneingaben(MsObject parent)
	{
		super(parent);
	}

	/**
	 * Typisierter Zugriff auf das Element an Position index.
	 */
	public MaterialMasseneingaben get(int index)
	{
		return (MaterialMasseneingaben) elements.get(index);
	}

	/**
	 * Returns the first entry whose class equals the argument, or null when none matches or when
	 * an exception is caught and logged.
	 */
	public MaterialMasseneingaben getTheMaterialMasseneingabenFor(Class materialMasseneingabenClass)
	{
		MaterialMasseneingaben materialMasseneingaben = null;
		try
		{
			for ( int i = 0 ; i < this.size() ; i++ )
			{
				if ( get(i).getMaterialMasseneingabeClass().equals(materialMasseneingabenClass) )
				{
					return get(i);
				}
			}
			return materialMasseneingaben;
		}
		catch ( Exception e )
		{
			MsSystem.error("AlleMaterialMasseneingaben - getTheMaterialMasseneingabenFor:");
			e.printStackTrace();
			return materialMasseneingaben;
		}
	}

	public String infoString()
	{
		return super.infoString();
	}

	public static void main(String[] args)
	{
		Class c = new FarbenMasseneingabe().getClass();
		MsSystem.println("equals: " + c.equals(FarbenMasseneingabe.class));
	}

	/**
	 * Returns an existing entry for the class if there is one. Otherwise it creates a session,
	 * stores the new entry in this collection and then writes a used record under the same
	 * session. If an exception occurs after the new entry is assigned, that entry is still
	 * returned; before that point, null is returned.
	 */
	public MaterialMasseneingaben queryInitMaterialMasseneingaben(Class abstractMaterialObjectClass)
	{
		MaterialMasseneingaben materialMasseneingaben = null;
		try
		{
			for ( int i = 0 ; i < this.size() ; i++ )
			{
				if ( get(i).getMaterialMasseneingabeClass().equals(abstractMaterialObjectClass) )
				{
					return get(i);
				}
			}
			MaterialSession materialSession = Kalkulation.getInstance().createMaterialSession();
			materialMasseneingaben = new MaterialMasseneingaben();
			materialMasseneingaben.setMaterialMasseneigabeClass(abstractMaterialObjectClass);
			materialMasseneingaben.setMaterialSession(materialSession);
			add(materialMasseneingaben);
			//Eintragen des Usedrecords
			int index = abstractMaterialObjectClass.getName().lastIndexOf(".");
			MaterialMasseneingabenUsedGenerated materialMasseneingabenUsed =  Kalkulation.getInstance().createMaterialMasseneingabenUsed();
			materialMasseneingabenUsed.setAbstractMaterialObject(abstractMaterialObjectClass.getName().substring(index + 1));
			materialMasseneingabenUsed.setMaterialSession(materialSession);
		}
		catch ( Exception e )
		{
			MsSystem.error("AlleMaterialMasseneingaben - queryInitMaterialMasseneingaben:");
			e.printStackTrace();
		}
		return materialMasseneingaben;
	}

	/**
	 * The log line runs outside the try block, so a null class throws a NullPointerException. Only
	 * the first matching entry is removed, and true reports that a removal happened.
	 */
	public boolean removeTheMaterialMasseneingabenFor(Class materialMasseneingabenClass)
	{
		MsSystem.println("AlleMaterialMasseneingaben - removeTheMaterialMasseneingabenFor: " + materialMasseneingabenClass.getName());
		try
		{
			for ( int i = 0 ; i < this.size() ; i++ )
			{
				if ( get(i).getMaterialMasseneingabeClass().equals(materialMasseneingabenClass) )
				{
					remove(i);
					return true;
				}
			}
			return false;
		}
		catch ( Exception e )
		{
			MsSystem.error("AlleMaterialMasseneingaben - removeTheObject:");
			e.printStackTrace();
			return false;
		}
	}

	public void createBogenpapiereFromMasseneingabe()
	{
	  // Each entry performs its own creation, in collection order.
	  for (int i =0; i < this.size(); i++){
	  	get(i).createBogenpapiereFromMasseneingabe();
	  }
	}

}
