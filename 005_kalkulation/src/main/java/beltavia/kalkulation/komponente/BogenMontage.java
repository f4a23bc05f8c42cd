/*
 * Montage step that offers two type ids, 87 and 88, and selects between them by index through
 * setAvgOfTyp. The no-argument constructor starts at index 0, and importData sets index 1 unless
 * the group's process reports isUmsl. Material comes from getMontagefolien, chosen by the step's
 * format. createAvgItemAusführen bundles quantity, formats, workplace, optional material and
 * optional outside-work costs into one AvgItem.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BogenMontageGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.xmlmessages.XmlElement;


public class BogenMontage extends BogenMontageGenerated {

    public BogenMontage() {
        setAvgOfTyp(0);
    }

    /**
     * Does not go through the no-argument constructor, so the default type index 0 is not set
     * here.
     */
    public BogenMontage(Integer theId) {
        super(theId);
    }

    /**
     * Through this() the type index starts at 0; unlike BogenMaschine, initialize is not called
     * after registration.
     */
    public BogenMontage(MsObject theParent) {
        this();
        setParent(theParent);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    }

    @Override
    public NamedObjectIds getAlleTypenAsNamedObjectIds() {
        NamedObjectIds result = new NamedObjectIds();
        // Names and ids here must stay in the same order as getAvgIds.
        result.add(new NamedObjectId("Bogenmontage UMSL", 87, "Typ"));
        result.add(new NamedObjectId("Bogenmontage S/W", 88, "Typ"));
        return result;
    }

    @Override
    public int[] getAvgIds() {
        int[] result = {87, 88};
        return result;
    }

    @Override
    public String getBezugsgroesseAnzahlTeile() {
        return "pro Montage";
    }

    @Override
    public String getMaterialDialog() {
        return "SpezifikationMontagefolie";
    }

    @Override
    public AbstractMaterialien getMaterialienEntsprechendAvg() {
        return Kalkulation.getInstance().getAlleMaterialien().getMontagefolien();
    }

    @Override
    public MsObject getSqlParent() {
        return parent();
    }


    @Override
    public void importData(ImportedData importedData, XmlElement interneAvgsDaten) {
        super.importData(importedData, interneAvgsDaten);
        // A process that is not UMSL passes true and gets type index 1; a UMSL process gets index
        // 0.
        setAvg(!getMaschinenBogenGruppe().getVerfahren().isUmsl());
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    public static void main(String[] args) {
        MsObject neuesObjekt = new BogenMontage();
        System.out.println("Dummy: " + neuesObjekt.toString());
    }

    public void setAvg(boolean montageSW) {
        if (montageSW) {
            setAvgOfTyp(1);
        } else {
            setAvgOfTyp(0);
        }
    }


    @Override
    public void initializeMaterial() {
        // With an empty material list the current material is left unchanged rather than searched.
        if (getMaterialienEntsprechendAvg().size() > 0) {
            setMaterial(getMaterialienEntsprechendAvg().searchMaterialFor(getFormat()));
        }
    }

    @Override
    public AvgItem createAvgItemAusführen() {
        AvgItem newAvgItem = new AvgItem();

        newAvgItem.setTheObject(this);
        newAvgItem.setQueryAusführen(true);
        newAvgItem.setQueryFix(isFix());
        newAvgItem.setQueryVariableMenge(queryVariableMenge());
        newAvgItem.setAnzahl(calcAnzahl());
        newAvgItem.setAvg(getAvgForAusführen());
        newAvgItem.setQualitätsstufe(getSchwierigkeit());
        newAvgItem.setText("");
        newAvgItem.setFormat(getFormat());
        newAvgItem.setZielFormat(getZielFormat());
        newAvgItem.setApl(getApl());
        // A material item is added only when a material is set and searchMaterialForKosten also
        // finds one.
        if (getMaterial() != null && searchMaterialForKosten() != null) {
            newAvgItem.addMaterialItem(createMaterialItem());
        }
        // An outside-work cost item is attached only when the area reports outside work for this
        // step.
        if (getTheBereich().queryFremdarbeiten(this)) {
            newAvgItem.setAvgFremdkostenItem(getTheBereich().getFremdKostenItem(this));
        }

        return newAvgItem;
    }

}
