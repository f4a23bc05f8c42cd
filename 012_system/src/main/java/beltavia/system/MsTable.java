package beltavia.system;

public class MsTable
{
}
