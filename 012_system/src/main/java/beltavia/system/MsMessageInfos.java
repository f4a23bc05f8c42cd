package beltavia.system;

public class MsMessageInfos
{
}
