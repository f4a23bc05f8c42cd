<?xml version="1.0" encoding="UTF-8"?>
<!--
  Vorkalkulationsprotokoll als XSL-FO (AbstractKalkulation.protokollAsXml: Auftragskopf, Produktbeschreibung,
  Zuschussbogen, je Komponente Parameter, Bogeneinteilung, Arbeitsvorgänge, Materialien und Summen).
  KalkTransformer lässt es von der PrintEngine umsetzen und macht daraus mit fo2html das HTML des Dialogs.
  Ein Element mit Kindern wird ein Abschnitt mit seinem Titel (title, titel oder BlockTitel, sonst sein Name),
  ein Element nur aus key-Kindern eine Kopfzeile, ein Element mit Text die Zeile "Name: Wert";
  leere Elemente bleiben weg.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:output method="xml" encoding="UTF-8"/>

  <xsl:template match="/">
    <fo:root>
      <fo:layout-master-set>
        <fo:simple-page-master master-name="seite" page-width="21cm" page-height="29.7cm"
            margin-left="2cm" margin-right="1.5cm" margin-top="1.5cm" margin-bottom="1.5cm">
          <fo:region-body/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="seite">
        <fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="10pt">
          <fo:block font-size="14pt" font-weight="bold" space-after="4mm">Vorkalkulationsprotokoll</fo:block>
          <xsl:apply-templates select="/*/*"/>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
  </xsl:template>

  <!-- ein Abschnitt: der Titel, dann die übrigen Kinder eingerückt -->
  <xsl:template match="*[*]">
    <xsl:variable name="titel" select="(title|titel|BlockTitel)[not(*)][1]"/>
    <fo:block space-before="2mm" font-weight="bold" keep-with-next.within-page="always">
      <xsl:choose>
        <xsl:when test="$titel"><xsl:value-of select="$titel"/></xsl:when>
        <xsl:otherwise><xsl:value-of select="local-name()"/></xsl:otherwise>
      </xsl:choose>
    </fo:block>
    <fo:block margin-left="4mm"><xsl:apply-templates select="*[count(. | $titel) != count($titel)]"/></fo:block>
  </xsl:template>

  <!-- eine Kopfzeile aus Schlüsseln -->
  <xsl:template match="*[key and not(*[not(self::key)])]" priority="1">
    <fo:block font-style="italic">
      <xsl:for-each select="key">
        <xsl:if test="position() &gt; 1"> | </xsl:if>
        <xsl:value-of select="."/>
      </xsl:for-each>
    </fo:block>
  </xsl:template>

  <xsl:template match="*[not(*) and normalize-space(.) = '']"/>

  <xsl:template match="*">
    <fo:block><fo:inline font-weight="bold"><xsl:value-of select="local-name()"/>: </fo:inline><xsl:value-of select="."/></fo:block>
  </xsl:template>
</xsl:stylesheet>
