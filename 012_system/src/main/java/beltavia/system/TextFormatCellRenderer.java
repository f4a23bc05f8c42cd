package beltavia.system;

public class TextFormatCellRenderer
{
}
