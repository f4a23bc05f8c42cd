package beltavia.system;

public class MsTableColumns
{
}
