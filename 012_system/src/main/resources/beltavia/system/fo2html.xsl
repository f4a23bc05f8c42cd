<?xml version="1.0" encoding="UTF-8"?>
<!-- XSL-FO to HTML, plain: blocks become paragraphs, tables tables, page layout is dropped. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:output method="html" encoding="UTF-8"/>

  <xsl:template match="fo:root">
    <html><body><xsl:apply-templates select="fo:page-sequence"/></body></html>
  </xsl:template>

  <xsl:template match="fo:page-sequence">
    <div><xsl:apply-templates select="fo:flow"/></div>
  </xsl:template>

  <xsl:template match="fo:block">
    <div><xsl:call-template name="style"/><xsl:apply-templates/></div>
  </xsl:template>

  <xsl:template match="fo:inline">
    <span><xsl:call-template name="style"/><xsl:apply-templates/></span>
  </xsl:template>

  <xsl:template match="fo:table">
    <table border="0" cellspacing="0" cellpadding="2"><xsl:apply-templates/></table>
  </xsl:template>
  <xsl:template match="fo:table-column"/>
  <xsl:template match="fo:table-header|fo:table-body|fo:table-footer"><xsl:apply-templates/></xsl:template>
  <xsl:template match="fo:table-row">
    <tr><xsl:apply-templates/></tr>
  </xsl:template>
  <xsl:template match="fo:table-cell">
    <td valign="top">
      <xsl:if test="@number-columns-spanned"><xsl:attribute name="colspan"><xsl:value-of select="@number-columns-spanned"/></xsl:attribute></xsl:if>
      <xsl:call-template name="style"/><xsl:apply-templates/>
    </td>
  </xsl:template>

  <xsl:template match="fo:external-graphic">
    <img src="{translate(substring-after(@src, 'url('), ')', '')}"/>
  </xsl:template>

  <xsl:template match="fo:leader"><hr/></xsl:template>
  <xsl:template match="fo:page-number|fo:page-number-citation"/>

  <xsl:template name="style">
    <xsl:attribute name="style">
      <xsl:if test="@font-weight">font-weight:<xsl:value-of select="@font-weight"/>;</xsl:if>
      <xsl:if test="@font-size">font-size:<xsl:value-of select="@font-size"/>;</xsl:if>
      <xsl:if test="@font-style">font-style:<xsl:value-of select="@font-style"/>;</xsl:if>
      <xsl:if test="@text-align">text-align:<xsl:value-of select="@text-align"/>;</xsl:if>
      <xsl:if test="@color">color:<xsl:value-of select="@color"/>;</xsl:if>
    </xsl:attribute>
  </xsl:template>
</xsl:stylesheet>
