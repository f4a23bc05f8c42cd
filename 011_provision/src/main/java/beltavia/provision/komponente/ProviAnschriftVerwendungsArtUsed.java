package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAnschriftVerwendungsArtUsedGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 *  Referenz von ProviAnschrift
 */
public class ProviAnschriftVerwendungsArtUsed extends ProviAnschriftVerwendungsArtUsedGenerated {

	void newMethod(){
		//[NM]
	}
	
	public ProviAnschriftVerwendungsArtUsed() {
		// New instances start as not deleted; the id constructor skips this and leaves the flag to
		// the generated base.
		_isGelöscht=new MsBoolean(false);
		
	}
	public ProviAnschriftVerwendungsArtUsed(Integer id) {
		super(id);
	}
	
	public ProviAnschriftVerwendungsArtUsed(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}
	/**
	 * Sets the Verwendungsart after registering with the database.
	 */
	public ProviAnschriftVerwendungsArtUsed(MsObject parent, ProviAnschriftVerwendungsArt verwendungsArt) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setVerwendungsArt(verwendungsArt);
	}
	/**
	 * Returns the current Verwendungsart if it is Kontoauszüge, otherwise null.
	 */
	public ProviAnschriftVerwendungsArt getKontoauszüge() {
		if (getVerwendungsArt().isKontoauszüge())
			return getVerwendungsArt();
		return null;
	}
	public MsObject getSqlParent() {
		return parent();
	}
	public String infoString() {
		return super.infoString();
	}
	public void initWithVerwendungsArt() {
		// Defaults to Provisionsabrechnung taken from the global Provision instance.
		setVerwendungsArt(Provision.getProvision().getProvisionsabrechnung());
	}
	public boolean isKontoauszüge() {
		return getVerwendungsArt().isKontoauszüge();
	}
	public boolean isProvisionsabrechnung() {
		return getVerwendungsArt().isProvisionsabrechnung();
	}
	public boolean isProvisionsgutschrift() {
		return getVerwendungsArt().isProvisionsgutschriften();
	}
	public static void main(String[] args) {
		MsObject teststring = new ProviAnschriftVerwendungsArtUsed();
		System.out.println("Dummy: " + teststring.toString());
	}
	/**
	 * The copy gets no parent and is not registered; it refers to the same Verwendungsart as the
	 * original, so the isX checks on the copy match the original.
	 */
	public ProviAnschriftVerwendungsArtUsed copy() {
		ProviAnschriftVerwendungsArtUsed copy = new ProviAnschriftVerwendungsArtUsed();
		copy.setVerwendungsArt(getVerwendungsArt());
		return copy;
	}
}
