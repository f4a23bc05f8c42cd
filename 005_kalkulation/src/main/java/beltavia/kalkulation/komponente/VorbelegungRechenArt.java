/*
 * Maps the id of a calculation-mode default entry onto fixed modes: ids 1, 2 and 3 stand for list
 * price, generate query and daily price. Each query method tests the id against one of these. The
 * parent-taking constructor registers the object with the central database, and getSqlParent
 * returns the ordinary parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungRechenArtGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class VorbelegungRechenArt extends VorbelegungRechenArtGenerated{

	/**
	 * The query methods compare getIdAsInt() with these values, so the values must match the ids
	 * the entries carry.
	 */
	protected static final int LISTENPREIS = 0x01;
	protected static final int QUERY_GENERIEREN = 0x02;
	protected static final int TAGESPREIS = 0x03;

	public VorbelegungRechenArt() {
		super();
	}

	public VorbelegungRechenArt(Integer id){
		super(id);
	}
	
	
	public VorbelegungRechenArt(MsObject parent) {
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase(). addObject(this);
	}

	public MsObject getSqlParent() {
		return parent();
	}
	

	public String infoString() {
		return super.infoString();
	}
	

	public static void main(String[] args) {
		MsSymbol dummy= new VorbelegungRechenArt();
		System.out.println ("Dummy: " + dummy.toString());
	}
	
	public boolean queryGenerieren(){
		if (this.getIdAsInt() == QUERY_GENERIEREN){
			return true;
		}
		return false;
	}

	public boolean queryListenpreis() {
		if (this.getIdAsInt() == LISTENPREIS) {
			return true;
		}
		return false;
	}

	/**
	 * Uses the same test as queryListenpreis. An entry with id 1 answers true to both methods, and
	 * an entry with id 4 answers true to neither.
	 */
	public boolean queryListenPreisRechnen() {
		if (this.getIdAsInt() == LISTENPREIS) {
			return true;
		}
		return false;
	}

	public boolean queryPreisSuchenSonstGenerieren() {
		if (this.getIdAsInt() == TAGESPREIS) {
			return true;
		}
		return false;
	}
}
