<?xml version="1.0" encoding="UTF-8"?>
<!--
  Grundlayout der Dokumente der PrintEngine (XSL-FO: PDF, PCL, über fo2html auch HTML).
  Der Titel, dann die Werte des XML der Komponente als Seite: ein Element mit Kindern wird
  zur Überschrift mit eingerückten Kindern, ein Element mit Text zur Zeile "Name: Wert";
  leere Elemente bleiben weg. Seitenformat und Ränder (cm) kommen aus pageDefinition, das
  die PrintEngine einfügt (ohne Angabe: DIN A4). Die Stylesheets der Dokumente binden
  dieses ein und setzen nur den Parameter titel.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:output method="xml" encoding="UTF-8"/>
  <xsl:param name="titel" select="local-name(/*)"/>
  <xsl:variable name="pd" select="/*/pageDefinition"/>

  <!-- wert in cm, sonst (leer oder 0) der Ersatz -->
  <xsl:template name="cm">
    <xsl:param name="wert"/>
    <xsl:param name="sonst"/>
    <xsl:choose>
      <xsl:when test="number($wert) &gt; 0"><xsl:value-of select="number($wert)"/>cm</xsl:when>
      <xsl:otherwise><xsl:value-of select="$sonst"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="/">
    <fo:root>
      <fo:layout-master-set>
        <fo:simple-page-master master-name="seite">
          <xsl:attribute name="page-width"><xsl:call-template name="cm"><xsl:with-param name="wert" select="$pd/pageWidth"/><xsl:with-param name="sonst">21cm</xsl:with-param></xsl:call-template></xsl:attribute>
          <xsl:attribute name="page-height"><xsl:call-template name="cm"><xsl:with-param name="wert" select="$pd/pageHeight"/><xsl:with-param name="sonst">29.7cm</xsl:with-param></xsl:call-template></xsl:attribute>
          <xsl:attribute name="margin-left"><xsl:call-template name="cm"><xsl:with-param name="wert" select="$pd/marginLeft"/><xsl:with-param name="sonst">2cm</xsl:with-param></xsl:call-template></xsl:attribute>
          <xsl:attribute name="margin-right"><xsl:call-template name="cm"><xsl:with-param name="wert" select="$pd/marginRight"/><xsl:with-param name="sonst">1.5cm</xsl:with-param></xsl:call-template></xsl:attribute>
          <xsl:attribute name="margin-top"><xsl:call-template name="cm"><xsl:with-param name="wert" select="$pd/marginTop"/><xsl:with-param name="sonst">1.5cm</xsl:with-param></xsl:call-template></xsl:attribute>
          <xsl:attribute name="margin-bottom"><xsl:call-template name="cm"><xsl:with-param name="wert" select="$pd/marginBottom"/><xsl:with-param name="sonst">1.5cm</xsl:with-param></xsl:call-template></xsl:attribute>
          <fo:region-body margin-bottom="1cm"/>
          <fo:region-after extent="0.8cm"/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="seite">
        <fo:static-content flow-name="xsl-region-after">
          <fo:block font-family="Helvetica" font-size="8pt" text-align="end">Seite <fo:page-number/></fo:block>
        </fo:static-content>
        <fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="10pt">
          <fo:block font-size="16pt" font-weight="bold" space-after="6mm"><xsl:value-of select="$titel"/></fo:block>
          <xsl:apply-templates select="/*/*[not(self::pageDefinition)]"/>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
  </xsl:template>

  <xsl:template match="*[*]">
    <fo:block space-before="2mm" font-weight="bold" keep-with-next.within-page="always"><xsl:value-of select="local-name()"/></fo:block>
    <fo:block margin-left="4mm"><xsl:apply-templates select="*"/></fo:block>
  </xsl:template>

  <xsl:template match="*[not(*) and normalize-space(.) = '']"/>

  <xsl:template match="*">
    <fo:block linefeed-treatment="preserve"><fo:inline font-weight="bold"><xsl:value-of select="local-name()"/>: </fo:inline><xsl:value-of select="."/></fo:block>
  </xsl:template>
</xsl:stylesheet>
