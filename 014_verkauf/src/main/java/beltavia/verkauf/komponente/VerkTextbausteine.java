/*
 * Collection of text blocks that selects blocks by document kind, by owning object, or by a
 * document and variant id pair. Each kind getter keeps the elements whose document passes that
 * kind's test. If none pass, it falls back to the shared default block with its document set to
 * that kind's entry. The Abweichung methods then put in front the deviating block that Verkauf
 * holds for a given owner. search and queryNewItem find or create the block owned by a parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.verkauf.komponente.generated.VerkTextbausteineGenerated;

public class VerkTextbausteine extends VerkTextbausteineGenerated
{
	public VerkTextbausteine()
	{
    }
	public VerkTextbausteine( Integer id)
	{
		super(id);
	}
	
	public VerkTextbausteine( MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	public static void main(String[] args)
	{
		MsObject dummy = new VerkTextbausteine();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString()
	{
    	return super.infoString();
	}
	
	void newMethod()
	{		
	}
	
	/**
	 * Each element is loaded from the database before its ids are compared. The first element
	 * whose document and variant both match by id is returned. If none matches, an
	 * ObjectIdException naming both ids is thrown, so this overload never returns null.
	 */
	public VerkTextbaustein search(ObjectId dokument,ObjectId variante) throws ObjectIdException
	{
		VerkTextbaustein textbaustein;
		MsFound erg=new MsFound();
		
		for(int i=0;i<size();i++)
		{
			textbaustein=(VerkTextbaustein)getElement(i);
			MsSystem.getDatabase().queryLoadObject(textbaustein);
			// Both id pairs are printed for every element examined, up to and including the match.
			MsSystem.println("Textbausteine - search: "+textbaustein.getDokument().createObjectId().infoString()+" - "+dokument.infoString());
			MsSystem.println("Textbausteine - search: "+textbaustein.getVariante().createObjectId().infoString()+" - "+variante.infoString());
			if (textbaustein.getDokument().equalsId(dokument) && textbaustein.getVariante().equalsId(variante))
			{
				erg.result(textbaustein);
				break;
			}
		}	
		if (erg.isNil())
			throw(new ObjectIdException("Textbaustein "+dokument+" "+variante+" nicht vorhanden"));
		return (VerkTextbaustein)erg.result();	
	}
	
	/**
	 * Fetched by the key "VerkTextbaustein:1" from Verkauf. Each kind getter overwrites its
	 * document when it falls back to it.
	 */
	public VerkTextbaustein getDefaultTextbaustein()
	{
		return (VerkTextbaustein)Verkauf.getVerkauf().getTheObject("VerkTextbaustein:1");
	}
	
	/**
	 * The new block's owner is this collection's parent, not the collection itself.
	 */
	public VerkTextbaustein newItem()
	{
		return newItem(parent());
	}

	// Textbausteine der Abweichung
	
	public VerkTextbausteine getTextbausteineAbweichung(VerkTextbausteine textbausteine,TwPositionenFrame parent)
	{
		// If the owner has no deviating block, the input collection is returned as it is.
		// Otherwise a new collection holds the deviating block first and then all input entries.
		// For example, input [A, B] with deviating block X gives [X, A, B], and the input stays
		// unchanged.
		VerkTextbaustein tbe=Verkauf.getVerkauf().getAbweichendeTextbausteine().search(parent);
		
		if (tbe==null)
			return textbausteine;
		VerkTextbausteine vb=new VerkTextbausteine();
		vb.add(tbe);
		vb.addAll(textbausteine);
		return vb;		
	}
	
	
	public VerkTextbausteine getTextbausteineAbweichungFürAngebote(TwPositionenFrame parent)
	{
		return getTextbausteineAbweichung(getTextbausteineFürAngebote(),parent);
	}
	
	public VerkTextbausteine getTextbausteineAbweichungFürAufträge(TwPositionenFrame parent)
	{
		return getTextbausteineAbweichung(getTextbausteineFürAufträge(),parent);
	}
	
	public VerkTextbausteine getTextbausteineAbweichungFürGutschriften(TwPositionenFrame parent)
	{
		return getTextbausteineAbweichung(getTextbausteineFürGutschriften(),parent);
	}
	
	public VerkTextbausteine getTextbausteineAbweichungFürLieferscheine(TwPositionenFrame parent)
	{
		return getTextbausteineAbweichung(getTextbausteineFürLieferscheine(),parent);
	}
	
	public VerkTextbausteine getTextbausteineAbweichungFürMahnungen(TwPositionenFrame parent)
	{
		return getTextbausteineAbweichung(getTextbausteineFürMahnungen(),parent);
	}
	
	/**
	 * The filter uses isMahnung(art), but the fallback takes getMahnung() without art.
	 */
	public VerkTextbausteine getTextbausteineAbweichungFürMahnungen(TwPositionenFrame parent,int art)
	{
		return getTextbausteineAbweichung(getTextbausteineFürMahnungen(art),parent);
	}
	
	public VerkTextbausteine getTextbausteineAbweichungFürRechnungen(TwPositionenFrame parent)
	{
		return getTextbausteineAbweichung(getTextbausteineFürRechnungen(),parent);
	}
	
	// Textbausteine allgemein
	
	public VerkTextbausteine getTextbausteineFürAngebote()
	{
		// Element order is kept. The result is never empty: with no Angebot block, it holds the
		// default block, whose document comes from getAngebot(). That document may itself be a new
		// object when the document list has no such entry.
		VerkTextbausteine vb=new VerkTextbausteine();
		
		for(int i=0;i<size();i++)
			if (get(i).getDokument().isAngebot())
				vb.add(get(i));
		if (vb.isEmpty())
		{
			VerkTextbaustein tb=getDefaultTextbaustein();
			
			tb.setDokument(Verkauf.getVerkauf().getTextbausteinDokumente().getAngebot());
			vb.add(tb);
		}	
		return vb;		
	}
	
	public VerkTextbausteine getTextbausteineFürAufträge()
	{
		VerkTextbausteine vb=new VerkTextbausteine();
		
		for(int i=0;i<size();i++)
			if (get(i).getDokument().isAuftrag())
				vb.add(get(i));
		if (vb.isEmpty())
		{
			VerkTextbaustein tb=getDefaultTextbaustein();
			
			tb.setDokument(Verkauf.getVerkauf().getTextbausteinDokumente().getAuftrag());
			vb.add(tb);
		}	
		return vb;		
	}
	
	public VerkTextbausteine getTextbausteineFürGutschriften()
	{
		VerkTextbausteine vb=new VerkTextbausteine();
		
		for(int i=0;i<size();i++)
			if (get(i).getDokument().isGutschrift())
				vb.add(get(i));
		if (vb.isEmpty())
		{
			VerkTextbaustein tb=getDefaultTextbaustein();
			
			tb.setDokument(Verkauf.getVerkauf().getTextbausteinDokumente().getGutschrift());
			vb.add(tb);
		}			
		return vb;		
	}
	
	public VerkTextbausteine getTextbausteineFürLieferscheine()
	{
		VerkTextbausteine vb=new VerkTextbausteine();
		
		for(int i=0;i<size();i++)
		{
			if (get(i).getDokument().isLieferschein())
				vb.add(get(i));
		}
		if (vb.isEmpty())
		{
			VerkTextbaustein tb=getDefaultTextbaustein();
			
			tb.setDokument(Verkauf.getVerkauf().getTextbausteinDokumente().getLieferschein());
			vb.add(tb);
		}	
		return vb;		
	}
	
	public VerkTextbausteine getTextbausteineFürMahnungen()
	{
		VerkTextbausteine vb=new VerkTextbausteine();
		
		for(int i=0;i<size();i++)
			if (get(i).getDokument().isMahnung())
				vb.add(get(i));	
		if (vb.isEmpty())
		{
			VerkTextbaustein tb=getDefaultTextbaustein();
			
			tb.setDokument(Verkauf.getVerkauf().getTextbausteinDokumente().getMahnung());
			vb.add(tb);
		}	
		return vb;		
	}
	
	public VerkTextbausteine getTextbausteineFürMahnungen(int art)
	{
		VerkTextbausteine vb=new VerkTextbausteine();
		
		for(int i=0;i<size();i++)
			if (get(i).getDokument().isMahnung(art))
				vb.add(get(i));	
		if (vb.isEmpty())
		{
			// Same fallback as the overload without art, so every art falls back to the same
			// document.
			VerkTextbaustein tb=getDefaultTextbaustein();
			
			tb.setDokument(Verkauf.getVerkauf().getTextbausteinDokumente().getMahnung());
			vb.add(tb);
		}	
		return vb;		
	}
	
	public VerkTextbausteine getTextbausteineFürRechnungen()
	{
		VerkTextbausteine vb=new VerkTextbausteine();
		
		for(int i=0;i<size();i++)
			if (get(i).getDokument().isRechnung())
				vb.add(get(i));
		if (vb.isEmpty())
		{
			VerkTextbaustein tb=getDefaultTextbaustein();
			
			tb.setDokument(Verkauf.getVerkauf().getTextbausteinDokumente().getRechnung());
			vb.add(tb);
		}	
		return vb;		
	}
	
	/**
	 * No check for an existing block with the same parent; queryNewItem adds that check.
	 */
	public VerkTextbaustein newItem(MsObject parent)
	{
		VerkTextbaustein ta=new VerkTextbaustein(parent);
		
		add(ta);
		return ta;
	}

	/**
	 * Find-or-create: a second call with the same frame returns the block created by the first
	 * call.
	 */
	public VerkTextbaustein queryNewItem(TwPositionenFrame objekt)
	{
		VerkTextbaustein tpm=search(objekt);
		
		if (tpm==null)
			return( newItem(objekt));
		return tpm;	
	}
	
	/**
	 * Compares parents with equals and returns null on no match, unlike search(ObjectId,
	 * ObjectId), which throws. A TwPositionenFrame argument picks this overload at compile time.
	 * Its logic is the same as search(MsObject).
	 */
	public VerkTextbaustein search(TwPositionenFrame objekt)
	{
		for(int i=0;i<size();i++)
			if (get(i).parent().equals(objekt))
				return get(i);
				
		return null;
	}
	
	/**
	 * Overload for any owner; the Kontoauszüge variant uses it with a VerkKunde. Its result is
	 * built as in the TwPositionenFrame overload.
	 */
	public VerkTextbausteine getTextbausteineAbweichung(VerkTextbausteine textbausteine,MsObject parent)
	{
		VerkTextbaustein tbe=Verkauf.getVerkauf().getAbweichendeTextbausteine().search(parent);
		
		if (tbe==null)
			return textbausteine;
		VerkTextbausteine vb=new VerkTextbausteine();
		vb.add(tbe);
		vb.addAll(textbausteine);
		return vb;		
	}
	
	public VerkTextbausteine getTextbausteineAbweichungFürKontoauszüge(VerkKunde parent)
	{
		return getTextbausteineAbweichung(getTextbausteineFürKontoauszüge(),parent);
	}
	
	/**
	 * Falls back like the other kind getters, using the document from getKontoauszug().
	 */
	public VerkTextbausteine getTextbausteineFürKontoauszüge()
	{
		VerkTextbausteine vb=new VerkTextbausteine();
		
		for(int i=0;i<size();i++)
			if (get(i).getDokument().isKontoauszug())
				vb.add(get(i));	
		if (vb.isEmpty())
		{
			VerkTextbaustein tb=getDefaultTextbaustein();
			
			tb.setDokument(Verkauf.getVerkauf().getTextbausteinDokumente().getKontoauszug());
			vb.add(tb);
		}	
		return vb;		
	}
	
	/**
	 * Find-or-create by parent: an existing block is reused, otherwise one is added through
	 * newItem(MsObject).
	 */
	public VerkTextbaustein queryNewItem(MsObject parent)
	{
		VerkTextbaustein tpm=search(parent);
		
		if (tpm==null)
			return( newItem(parent));
		return tpm;	
	}
	
	public VerkTextbaustein search(MsObject parent)
	{
		for(int i=0;i<size();i++)
			if (get(i).parent().equals(parent))
				return get(i);
				
		return null;
	}
}
