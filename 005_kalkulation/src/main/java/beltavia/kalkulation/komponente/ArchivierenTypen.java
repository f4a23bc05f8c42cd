/*
 * Collection of ArchivierenTyp entries whose four named entries are reached by handing a fixed
 * constant to the inherited get, plus a lookup that maps an import answer onto one of them. Each
 * constructor runs the default setup first and then sets either an id or a parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ArchivierenTypenGenerated;
import beltavia.system.MsObject;

public class ArchivierenTypen extends ArchivierenTypenGenerated {

    // Archivieren Alternativen
    protected static final int UNGERIPPTE_MONTAGEDATEN=0;
    protected static final int GERIPPTE_MONTAGEDATEN=1;
    protected static final int MONTAGEN=2;
    protected static final int PLATTEN=3;

    //======================================

    /**
     * Creates new ArchivierenTypen
     */
    public ArchivierenTypen() {
        super();
    }

    public ArchivierenTypen(Integer myId) {
        this();
        this.setId(myId);
    }

    public ArchivierenTypen(MsObject parent) {
        this();
        this.setParent(parent);
    }

    public ArchivierenTyp getGerippteMontagedaten() {
        return this.get(GERIPPTE_MONTAGEDATEN);
    }

    public ArchivierenTyp getMontagen() {
        return this.get(MONTAGEN);
    }

    public ArchivierenTyp getPlatten() {
        return this.get(PLATTEN);
    }

    public ArchivierenTyp getUngerippteMontagedaten() {
        return this.get(UNGERIPPTE_MONTAGEDATEN);
    }

    public String infoString() {
        return super.infoString();
    }

    //======================================

    /**
  * Methode main fuer Testzwecke.
  *
  * @param args kommandozeilenargumente
  *
  */
    public static void main (String[] args) {
        MsObject da=new ArchivierenTypen();
        System.out.println("Dummy: "+da.toString());
    }

    /**
     * Maps an import answer. "ja" in any letter case yields the Platten entry, and every other
     * string, such as "nein" or "", yields the Montagen entry. A null argument throws a
     * NullPointerException because equalsIgnoreCase is called on it.
     */
    public ArchivierenTyp searchForImport(String zahl ) {
        if(zahl.equalsIgnoreCase("ja"))
            return (this.getPlatten());
        else
            return this.get(MONTAGEN);
    }
}
