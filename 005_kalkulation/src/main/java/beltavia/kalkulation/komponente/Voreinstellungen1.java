/*
 * Holds presets for quality level, plate-mounting model, standard pre-product, digital proof and
 * archiving flags. getTheDataForKalkParameter puts, for each of the three choices, the full option
 * list from the Kalkulation instance and the current selection as named-object ids. It then adds
 * the proof flag, a fixed title and four archiving flags taken from the Archivieren sub-object.
 * storeTheDataForKalkParameter resolves the selections back into objects, sets the flags, and
 * saves Archivieren before this object.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Voreinstellungen1Generated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class Voreinstellungen1 extends Voreinstellungen1Generated {

	public Voreinstellungen1() {
	}

	public Voreinstellungen1(Integer p1) {
		super(p1);
	}

	/**
	 * Only this constructor registers the object with the Kalkulation database.
	 */
	public Voreinstellungen1(MsObject theParent) {
		super(theParent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy = new Voreinstellungen1();
		System.out.println("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent() {
		return this.parent();
	}

	public String infoString() {
		return super.infoString();
	}

    public ParameterHashtable getTheDataForKalkParameter() {
        // NamedObjectIds entries hold every available option, and the NamedObjectId entry after
        // each one holds the current selection from that list.
        ParameterHashtable parameterMap = new ParameterHashtable(new String[]{
                    "NamedObjectIds", "einfachNormalHochSehrhoch",
                    "NamedObjectId", "qualitaetsstufen",
                    "NamedObjectIds", "alleModelleDruckformerstellung",
                    "NamedObjectId", "modellDruckformerstellung",
                    "NamedObjectIds", "alleVorprodukte",
                    "NamedObjectId", "vorprodukt",
                    "Boolean", "queryAVGDigitalProof",
                    "String", "titelArchivieren",
                    "Boolean", "archivierungsObjekt",
                    "Boolean", "archivierungsObjekt1",
                    "Boolean", "archivierungsObjekt2",
                    "Boolean", "archivierungsObjekt3"
                });
        parameterMap.putNamedObjectIds("einfachNormalHochSehrhoch",
                Kalkulation.getInstance().getAlleQualitätsstufen().asNamedObjectIds());
        parameterMap.putNamedObjectId("qualitaetsstufen",
                getQualitätsStufe().asNamedObjectId());
        parameterMap.putNamedObjectIds("alleModelleDruckformerstellung",
                Kalkulation.getInstance().getAlleModellePlattenmontage().asNamedObjectIds());
        parameterMap.putNamedObjectId("modellDruckformerstellung",
                getModellPlattenmontage().asNamedObjectId());
        parameterMap.putNamedObjectIds("alleVorprodukte",
                Kalkulation.getInstance().getAlleVorprodukte().asNamedObjectIds());
        parameterMap.putNamedObjectId("vorprodukt",
                getStandardVorprodukt().asNamedObjectId());
        parameterMap.putBoolean("queryAVGDigitalProof", getDigitalProof());
        // A fixed title text that the store method does not read back.
        parameterMap.putString("titelArchivieren", "Archivieren");
        // The numbered keys map in order to unribbed mounting data, ribbed mounting data,
        // mountings and plates of the Archivieren object.
        parameterMap.putBoolean("archivierungsObjekt",
                getArchivieren().getQueryUngerippteMontagedaten());
        parameterMap.putBoolean("archivierungsObjekt1",
                getArchivieren().getQueryGerippteMontagedaten());
        parameterMap.putBoolean("archivierungsObjekt2",
                getArchivieren().getQueryMontagen());
        parameterMap.putBoolean("archivierungsObjekt3",
                getArchivieren().getQueryPlatten());

        return parameterMap;
    }

    public void storeTheDataForKalkParameter(ParameterHashtable parameterMap) {
        // Only the selected ids are turned back into objects, and the option lists are not read;
        // each result is cast to the type its setter expects.
        setQualitätsStufe((Qualitue4tsStufe) parameterMap.getTheObjectFromNamedObjectId("Qualitaetsstufen"));
        setModellPlattenmontage((ModellPlattenmontage) parameterMap.getTheObjectFromNamedObjectId("ModellDruckformerstellung"));
        setStandardVorprodukt((Vorprodukt) parameterMap.getTheObjectFromNamedObjectId("Vorprodukt"));
        setDigitalProof(parameterMap.getBoolean("QueryAVGDigitalProof"));
        // The four archiving flags go to the Archivieren sub-object, which is saved on its own
        // before this object.
        getArchivieren().setQueryUngerippteMontagedaten(parameterMap.getBoolean("ArchivierungsObjekt"));
        getArchivieren().setQueryGerippteMontagedaten(parameterMap.getBoolean("ArchivierungsObjekt1"));
        getArchivieren().setQueryMontagen(parameterMap.getBoolean("ArchivierungsObjekt2"));
        getArchivieren().setQueryPlatten(parameterMap.getBoolean("ArchivierungsObjekt3"));
        getArchivieren().updateDatabase();
        updateDatabase();
    }
}
