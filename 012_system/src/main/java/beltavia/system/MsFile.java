package beltavia.system;

public class MsFile
{
}
