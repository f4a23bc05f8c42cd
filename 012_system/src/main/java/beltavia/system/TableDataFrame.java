package beltavia.system;

public class TableDataFrame
{
}
