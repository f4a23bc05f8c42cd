/*
 * Keeps the RohBogenGruppe entries of a Komponente in step with its MaschinenBogenGruppen.
 * initialize rebuilds one entry per MBogenInstance unless the Vorprodukt is printed sheets.
 * updateWith applies deletions, additions and modifications or fully reinitializes. After an
 * update the changed entries push their Lieferformat to their instances and trigger Trennschneiden
 * for the matching NutzenBogenGruppen, then the change list is cleared. It also sums paper weight
 * and product thickness and builds the Rohbogen bar parameters.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaschinenBogenGruppeGenerated;
import beltavia.kalkulation.komponente.generated.RohBogenGruppenGenerated;

public class RohBogenGruppen extends RohBogenGruppenGenerated {
	public RohBogenGruppen() {
	}
	public RohBogenGruppen(java.lang.Integer id) {
		super(id);
	}
	public RohBogenGruppen(beltavia.system.MsObject parent) {
		this();
		{
			setParent(parent);
			((beltavia.system.MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
		}
	}
	public beltavia.system.MsMenge calcGesamtgewichtPapier() {
		// Starts at zero kilograms, so an empty collection yields 0 kg.
		beltavia.system.MsMenge menge = new beltavia.system.MsMenge(0, "kg");
		for (int i = 0; i < super.size(); i += 1) {
			(menge).add(getRohBogenGruppe(i).calcGewichtPapier());
		}
		return menge;
	}
	public beltavia.system.MsFixedDecimal calcProduktstärke() {
		beltavia.system.MsFixedDecimal staerke = new beltavia.system.MsFixedDecimal();
		for (int i = 0; i < super.size(); i += 1) {
			(staerke).add(getRohBogenGruppe(i).calcProduktstärke());
		}
		(staerke).trim();
		return staerke;
	}
	public void delete(MaschinenBogenGruppe gruppe) {
		// Walks backwards so removing an entry does not shift the indices still to be visited;
		// each removed entry is detached from its parent first.
		for (int i = ((beltavia.system.MsAbstractCollection)getItems()).size() - 1; i >= 0; i -= 1) {
			if ((getRohBogenGruppe(i).getMaschinenBogenGruppe()).equals(((beltavia.system.MsObject)gruppe))) {
				(getRohBogenGruppe(i)).noParent();
				getItems().remove(getRohBogenGruppe(i));
			}
		}
	}
	public java.lang.String getName() {
		return "Vorschneiden";
	}
	public RohBogenGruppe getRohBogenGruppe(int index) {
		return ((RohBogenGruppe)(getItemsUnsorted().get(index)));
	}
	public beltavia.system.ParameterHashtable getTheDataForVorkalkLeisteRohbogen() {
		// Sets QueryBestätigt to true each time this table is built.
		setQueryBestätigt(true);
		beltavia.system.ParameterHashtable parameter = new beltavia.system.ParameterHashtable(new java.lang.String[]{ "NamedObjectIds", "rohbogengruppen", "NamedObjectId", "rohbogengruppe" });
		{
			parameter.putNamedObjectIdsAndId("rohbogengruppen", "rohbogengruppe", ((beltavia.system.MsAbstractCollection)getItems()).asTableIds());
			// Page data is added only for the first group, and only when one exists; the
			// queryPageData flag is set only alongside it.
			if (!isEmpty()) {
				parameter.addBoolean("queryPageData", true);
				parameter.addTable(getRohBogenGruppe(0).getThePageDataForVorkalkLeisteRohbogen());
			}
		}
		return parameter;
	}
	public void importData(beltavia.system.ImportedData data, beltavia.system.xmlmessages.XmlElement element) {
		{
			setQueryActive(true);
			beltavia.system.xmlmessages.XmlElement elem = element.getChild("Records");
			for (int i = 0; i < elem.getChildren().size(); i += 1) {
				// Each new group is added before importing so getItems().last() refers to it.
				getItems().add(new RohBogenGruppe(this));
				getItems().last().importData(data, elem.getChildren().get(i));
			}
		}
	}
	public java.lang.String infoString() {
		return "Rohbogen";
	}
	public void initialize() {
		{
			getKalkulation().initAvgListen();
			// With printed sheets as Vorprodukt the collection is just deactivated; otherwise it
			// is reset via removeAlsoFromDatabase and rebuilt.
			if (getProduktEingaben().getVorprodukt().isBedruckteBogen()) {
				setActive(false);
			}
			else {
				setActive();
				setQueryBestätigt(false);
				removeAlsoFromDatabase();
				final MaschinenBogenGruppen maschinenBogenGruppen = getKomponente().getMaschinenBogenGruppen();
				for (int i = 0; i < ((AbstractBereich)maschinenBogenGruppen).size(); i += 1) {
					{
						final MBogenInstances instances = (maschinenBogenGruppen.get(i)).getInstances();
						for (int j = 0; j < ((beltavia.system.MsAbstractCollection)instances).size(); j += 1) {
							{
								// Example: two MaschinenBogenGruppen with 3 and 2 instances yield
								// five new groups.
								add(new RohBogenGruppe(this, instances.get(j)));
							}
						}
					}
				}
			}
		}
	}
	public beltavia.system.ParameterHashtable initializeBereich() {
		{
			initialize();
			return getTheDataForVorkalkLeisteRohbogen();
		}
	}
	public void initializeFor(MaschinenBogenGruppe gruppe) {
		{
			final MBogenInstances instances = ((MaschinenBogenGruppeGenerated)gruppe).getInstances();
			for (int i = 0; i < ((beltavia.system.MsAbstractCollection)instances).size(); i += 1) {
				{
					add(new RohBogenGruppe(this, instances.get(i)));
				}
			}
			// Renumbers entries by position after the additions.
			getItemsUnsorted().initNumbersByIndex();
		}
	}
	public void initWith(ChangedBereichsObjects changes) {
		{
			// The changes are ignored; a full initialize runs instead.
			debugDummyImplementation();
			initialize();
		}
	}
	public boolean isRohbogen() {
		return true;
	}
	public static void main(String args[]) {
		final beltavia.system.MsObject dummy = new RohBogenGruppen();
		java.lang.System.out.println("Dummy: " + dummy.toString());
	}
	public void modifyFor(MaschinenBogenGruppe gruppe) {
		for (int i = 0; i < super.size(); i += 1) {
			if ((getRohBogenGruppe(i).getMaschinenBogenGruppe()).equals(((beltavia.system.MsObject)gruppe))) {
				getRohBogenGruppe(i).modifyFor(gruppe);
			}
		}
	}
	void newMethod() {
	}
	public java.lang.String typName() {
		return "Rohbogen";
	}
	public void updateWith(ChangedBereichsObjects changes) {
		// A non-null but empty change set does nothing: no format update, no Trennschneiden
		// update, and QueryBestätigt keeps its value.
		if (changes != null && changes.isEmpty()) {
			return ;
		}
		ChangedBereichsObjects objects;
		{
			objects = new ChangedBereichsObjects();
			if (changes == null) {
				{
					// A null argument falls back to the pending changedObjects; no delegated
					// update runs, only the steps after this block.
					objects = changedObjects;
				}
			}
			else if (changes.isEmpty()) {
				return ;
			}
			else if (Kalkulation.queryInitializeLeiste()) {
				// While the Leiste is being initialized everything is rebuilt instead of applying
				// the single changes.
				initWith(changes);
			}
			else {
				updateWithMaschinenBogengruppe(changes);
			}
		}
		// These steps read changedObjects, so they must run before it is cleared.
		updateRohbogenFormate();
		getKomponente().getWeiterverarbeitung().updateTrennschneiden(getChangedNutzenBogenGruppen());
		changedObjects.removeAll();
		// Only an update called without explicit changes leaves the collection confirmed.
		setQueryBestätigt(changes == null);
	}
	public void updateWithMaschinenBogengruppe(ChangedBereichsObjects changes) {
		BereichObjects deletedObjects = changes.getDeletedObjects();
		// Deletions run first, then additions, then modifications.
		for (int i = ((beltavia.system.MsAbstractCollection)deletedObjects).size() - 1; i >= 0; i -= 1) {
			delete((MaschinenBogenGruppe)(deletedObjects.get(i)));
		}
		BereichObjects newObjects = changes.getNewObjects();
		for (int i = 0; i < ((beltavia.system.MsAbstractCollection)newObjects).size(); i += 1) {
			initializeFor((MaschinenBogenGruppe)(newObjects.get(i)));
		}
		BereichObjects modifiedObjects = changes.getModifiedObjects();
		for (int i = 0; i < ((beltavia.system.MsAbstractCollection)modifiedObjects).size(); i += 1) {
			modifyFor((MaschinenBogenGruppe)(modifiedObjects.get(i)));
		}
	}
	public boolean querySameName(java.lang.String name) {
		// True when the name equals either getName or typName, ignoring case.
		return !getName().equalsIgnoreCase(name) && !typName().equalsIgnoreCase(name) ? false : true;
	}
	public void exchangePaper(AbstractPapierFarbe farbe, ProduktEingabe eingabe) {
		for (int i = 0; i < super.size(); i += 1) {
			if (getRohBogenGruppe(i).contains((eingabe.getPapier()), eingabe)) {
				getRohBogenGruppe(i).exchangePaper(farbe, eingabe);
				getRohBogenGruppe(i).updateDatabase();
			}
		}
	}
	public RohBogenInstances getAllRohBogenInstancesFor(MaschinenBogenGruppe gruppe) {
		RohBogenInstances instances = new RohBogenInstances();
		for (int i = 0; i < super.size(); i += 1) {
			(instances).addAll(getRohBogenGruppe(i).getInstance().getAllFor(gruppe));
		}
		return instances;
	}
	public java.lang.String getDialog() {
		// Endlos Komponenten use the Papierbahnen dialog.
		return getKomponente().queryEndlos() ? "Papierbahnen" : "Rohbogen";
	}
	public boolean hasDataForAvgListe() {
		for (int i = 0; i < super.size(); i += 1) {
			// True as soon as any group has a positive cut count or a positive Rüsten value.
			if ((getRohBogenGruppe(i).getAnzahlSchnitte().get()) > 0 || (getRohBogenGruppe(i).getRüsten().get()) > 0) {
				return true;
			}
		}
		return false;
	}
	public NutzenBogenGruppen getChangedNutzenBogenGruppen() {
		NutzenBogenGruppen groups = new NutzenBogenGruppen();
		for (int i = 0; i < ((beltavia.system.MsAbstractCollection)changedObjects).size(); i += 1) {
			RohBogenGruppe rohBogenGruppe = (RohBogenGruppe)changedObjects.get(i).getTheObject();
			// Groups whose MaschinenBogenGruppe has no NutzenBogenGruppe are skipped.
			NutzenBogenGruppe nutzenBogenGruppe = getKomponente().getNutzenBogenGruppen().searchFor(rohBogenGruppe.getMaschinenBogenGruppe());
			if (nutzenBogenGruppe != null) {
				(groups).add(nutzenBogenGruppe);
			}
		}
		return groups;
	}
	public void updateRohbogenFormate() {
		for (int i = 0; i < ((beltavia.system.MsAbstractCollection)changedObjects).size(); i += 1) {
			RohBogenGruppe rohBogenGruppe = (RohBogenGruppe)(changedObjects.get(i).getTheObject());
			rohBogenGruppe.getInstance().updateRohbogenFormate(rohBogenGruppe.getLieferformat().getFormat());
		}
	}
}
