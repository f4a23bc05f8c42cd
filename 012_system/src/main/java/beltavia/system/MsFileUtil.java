package beltavia.system;

public class MsFileUtil
{
}
