package beltavia.system.ftpserver;

public class FtpPatcher
{
}
