/*
 * Holds text-block document entries and finds one of them, either by name or by document kind.
 * detectString loads each element from the database before comparing its string. The kind getters
 * (getAngebot, getAuftrag, getGutschrift, getLieferschein, getMahnung, getRechnung,
 * getKontoauszug) each use the matching is… test on the element. They never return null.
 * VerkTextbausteine calls them to tag its default text block with a document.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkTextbausteinDokumenteGenerated;

/**
 * OwnObjectsCollection<VerkTextbausteinDokument> - dummy
*/
public class VerkTextbausteinDokumente extends VerkTextbausteinDokumenteGenerated
{
	public VerkTextbausteinDokumente()
	{
    }
	public VerkTextbausteinDokumente( Integer id)
	{
		super( id);
	}

	public VerkTextbausteinDokumente( MsObject parent)
	{
		super(parent);
	}

	public static void main(String[] args)
	{
		MsObject dummy = new VerkTextbausteinDokumente();
		System.out.println("Dummy: " + dummy.toString());
	}
	public String infoString()
	{
    	return super.infoString();
	}
	
	/**
	 * Each element is loaded through queryLoadObject before its string is read, so the comparison
	 * uses the loaded value. The scan stops at the first case-insensitive match, so of two entries
	 * "X" and "x" the earlier one wins. A null name matches nothing, because
	 * equalsIgnoreCase(null) is false. With no match the returned MsFound holds no result.
	 */
	public MsFound detectString(String name)
	{
		VerkTextbausteinDokument ttd;
		MsFound erg=new MsFound();
		
		for(int i=0;i<size();i++)
		{
			ttd=(VerkTextbausteinDokument)getElement(i);
			MsSystem.getDatabase().queryLoadObject(ttd);
			if (ttd.getString().get().equalsIgnoreCase(name))
			{
				erg.result(ttd);
				break;
			}
				
		}
		return erg;
	}
	
	/**
	 * The first element whose isAngebot holds is returned. With no match, a new
	 * VerkTextbausteinDokument is built and returned without being added to this collection, so
	 * each such call yields a different object. The other kind getters below follow the same
	 * pattern.
	 */
	public VerkTextbausteinDokument getAngebot()
	{
		for(int i=0;i<size();i++)
			if (get(i).isAngebot())
				return get(i);
		VerkTextbausteinDokument ttd=new VerkTextbausteinDokument();
		return ttd;
	}
	
	public VerkTextbausteinDokument getAuftrag()
	{
		for(int i=0;i<size();i++)
			if (get(i).isAuftrag())
				return get(i);
		VerkTextbausteinDokument ttd=new VerkTextbausteinDokument();
		return ttd;
	}
	
	public VerkTextbausteinDokument getGutschrift()
	{
		for(int i=0;i<size();i++)
			if (get(i).isGutschrift())
				return get(i);
		VerkTextbausteinDokument ttd=new VerkTextbausteinDokument();
		return ttd;
	}
	
	public VerkTextbausteinDokument getLieferschein()
	{
		for(int i=0;i<size();i++)
			if (get(i).isLieferschein())
				return get(i);
		VerkTextbausteinDokument ttd=new VerkTextbausteinDokument();
		return ttd;
	}
	
	public VerkTextbausteinDokument getMahnung()
	{
		for(int i=0;i<size();i++)
			if (get(i).isMahnung())
				return get(i);
		VerkTextbausteinDokument ttd=new VerkTextbausteinDokument();
		return ttd;
	}
	
	public VerkTextbausteinDokument getRechnung()
	{
		for(int i=0;i<size();i++)
			if (get(i).isRechnung())
				return get(i);
		VerkTextbausteinDokument ttd=new VerkTextbausteinDokument();
		return ttd;
	}
	
	
	/**
	 * Used as the document of the fallback text block in
	 * VerkTextbausteine.getTextbausteineFürKontoauszüge.
	 */
	public VerkTextbausteinDokument getKontoauszug()
	{
		for(int i=0;i<size();i++)
			if (get(i).isKontoauszug())
				return get(i);
		VerkTextbausteinDokument ttd=new VerkTextbausteinDokument();
		return ttd;
	}

	void newMethod()
	{
	}
}
