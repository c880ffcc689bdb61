/*
 * Holds a fixed set of 32-character uppercase hexadecimal strings as public constants, with no
 * methods of its own. The names follow a letter pattern: uppercase letters A to Z, and lowercase
 * letters a to z under a hashLower prefix. Some letters also have a second value whose name ends
 * in 0. Because they are static final String constants, the compiler copies their values into any
 * class that uses them, so changing one requires recompiling those classes.
 */
package unnamed;

public class HashConstants {
    /**
     * Each value is 32 hex digits, or 16 bytes when parsed as hex. In the uppercase group only A
     * through F have a companion ending in 0, which makes 12 constants here.
     */
    public static final String hashA = "53F3D05946F79A5006A8E5569E344DCC";
    public static final String hashA0 = "3E2654D2CC32696C3DDAC9238339F4F6";
    public static final String hashB = "52D2A158F93972986496FB8AC7EE672C";
    public static final String hashB0 = "1A21CE2E30499194BA71931B8DF014A0";
    public static final String hashC = "3A2E9EDE11C4D04E70649EF3CB06FFAD";
    public static final String hashC0 = "FAF648748BE04075D4C0F66F72D7F47B";
    public static final String hashD = "B2C22E879D5158F81803EA0095FF7B1D";
    public static final String hashD0 = "C1CF7A79F6D425E0F0BE837341C39CB5";
    public static final String hashE = "052D425676F126A8A25147D9F98FE4F7";
    public static final String hashE0 = "68D291EF02BA47BB9ADC0A0B56F5035B";
    public static final String hashF = "35B90696EE9C2026579CE8EBDA7391F9";
    public static final String hashF0 = "BEDC6C95134C061572236BCD85727C7C";
    public static final String hashG = "E6CC97817FACCB3A92B6573FA4023A7C";
    /**
     * From G to Z each uppercase letter has exactly one constant, 20 in all, bringing the
     * uppercase group to 32.
     */
    public static final String hashH = "0D39C3A6EA3BD1AE358BBB3EBD743FC3";
    public static final String hashI = "CFAD10BE8F959E09898F5658C3065C24";
    public static final String hashJ = "BCA7021EAABA524C12943A60454342A8";
    public static final String hashK = "4DA220781829D44C4E0E1BD3368EB247";
    public static final String hashL = "B944F11E73C08EB699C6E2FC130529AD";
    public static final String hashM = "012532F95B1BB975C7FD489CCBB673A5";
    public static final String hashN = "D4A72D83B88A6A8BB22AC58D552B2F92";
    public static final String hashO = "CB944C048C9FC3796CBA7B331F9B6536";
    public static final String hashP = "91D53FEB938E997BEB517AE75AED2BCD";
    public static final String hashQ = "0BDAEB0B6220F05DA6BBD9B6A0ACD921";
    public static final String hashR = "CF1A8E9CDCD280FF6568CBD029502796";
    public static final String hashS = "4AD7E0E1E518222D78C6AD5A771AD9C5";
    public static final String hashT = "A5D8123FE32E627DE201BCEC255E9B8E";
    public static final String hashU = "057B121FC0A354FF1E5D16D2CFFCEE45";
    public static final String hashV = "BA9C99DD6A4D5360537F7CE5ABD1EDE1";
    public static final String hashW = "B290C8448B77739BD6B0654A601AE250";
    public static final String hashX = "8F0AACD020004E173E7FD248BC407932";
    public static final String hashY = "B364F68CF76A51F91B86B093A067E804";
    public static final String hashZ = "1FF8ACCFF61F574DF155E6AAB3629C5B";
    /**
     * Every lowercase letter, a through z, has both a plain constant and one ending in 0, giving
     * 52 lowercase constants and 84 constants in the class.
     */
    public static final String hashLowerA = "C2D034B9AB3A4DB5C8034763D2A40B58";
    public static final String hashLowerA0 = "C483426A9B723A08EFC02F4A33FAF449";
    public static final String hashLowerB = "C9070BC00676DF1920ABA9E318DA2D73";
    public static final String hashLowerB0 = "FA5493974CD9E891B87D0A0E1389344C";
    public static final String hashLowerC = "F05FAFBB9895DCA991391229E0A5DDAF";
    public static final String hashLowerC0 = "2A880BCC1E50CA0C5C76343601A6A854";
    public static final String hashLowerD = "A0ACD5D349DDA20884CA63779FD6FE1F";
    public static final String hashLowerD0 = "5E3664D78DF4CD8A6C661BC35508EEA7";
    public static final String hashLowerE = "6E9223BFCEEEDF451ACB44D130E830BD";
    public static final String hashLowerE0 = "EF75E9E663D56AAB5BD20C5841106C8E";
    public static final String hashLowerF = "50864AD7EE4B3A3BC9253C4CE7EBB55C";
    public static final String hashLowerF0 = "A912B2A756712D354CF682A0A4B3AF0A";
    public static final String hashLowerG = "3B5B9CF21B1389F9929454313D455A51";
    public static final String hashLowerG0 = "BE995885E4D9ED095A09814E77674EA6";
    public static final String hashLowerH = "C0621B15996CEEC4E9996C843BFB3A59";
    public static final String hashLowerH0 = "F4D46BD11A632DA43932377583B04E7B";
    public static final String hashLowerI = "C78BFFFD55819CAEC2AAEF8BAB82DA5A";
    public static final String hashLowerI0 = "2A18671CAD13B2071AC0A4CE6D26264E";
    public static final String hashLowerJ = "611AA009C976C187CCF7D33B09C321D4";
    public static final String hashLowerJ0 = "9D2377208DB49C206C2EB0861FF6AD54";
    public static final String hashLowerK = "B1F46D77496F190485B51E2EAA834265";
    public static final String hashLowerK0 = "7249637C48DC8D0306ADFBBE58E95B53";
    public static final String hashLowerL = "EF9BCB2ED01D523E8A05045BE0B51103";
    public static final String hashLowerL0 = "61738C1C242D871CA85D5F32FEF9B5E2";
    public static final String hashLowerM = "6B55F593E54DF26127B756B8406421A8";
    public static final String hashLowerM0 = "2AFF1890E25A676BC755741DB478EB2F";
    public static final String hashLowerN = "C9A85A51F315BA48010762990EC83F0A";
    public static final String hashLowerN0 = "EF0BDBD4DA4DB4398703D2B193E3F082";
    public static final String hashLowerO = "583717D2AB35F89DA2DA37CA786D61CE";
    public static final String hashLowerO0 = "8D3664283711C56A827DFF89ACCC20A7";
    public static final String hashLowerP = "0659E74D5AD9B7041D071577472F03D7";
    public static final String hashLowerP0 = "82AC77D91BF7FC462322F4A280D85413";
    public static final String hashLowerQ = "E8432C8292C9896773592902EFD20CAD";
    public static final String hashLowerQ0 = "EB107CC61841FD0D276BC32F68506E5B";
    public static final String hashLowerR = "F3F85A52D12C14C7E77AB545D05D65C6";
    public static final String hashLowerR0 = "19CD07D88D2D52D6C7140E530EA2B753";
    public static final String hashLowerS = "70E8BEF0D9F733801D52B2BF283602FD";
    public static final String hashLowerS0 = "E3EE8F12D94E5EA950D8E49A70A880A2";
    public static final String hashLowerT = "E5A0110492B09C698310FD6738BA1A6B";
    public static final String hashLowerT0 = "0B5C89D3A0268C72972DC725C6CAEFBE";
    public static final String hashLowerU = "149F754151D6A2058CB42913441AEA19";
    public static final String hashLowerU0 = "C7D5CCCD12F2D6A18070507B204D021B";
    public static final String hashLowerV = "AB500121B62061D9EA6941F4E98F1F50";
    public static final String hashLowerV0 = "367E6F7128DCAFC3C6B93E7D2D1C9A7C";
    public static final String hashLowerW = "66D9192818B7B390BB1D33C5C46CA767";
    public static final String hashLowerW0 = "B17B86D5BBA34274666DC16F8B0A8D0D";
    public static final String hashLowerX = "262B9DDFC535B787E926BB4D91B0481C";
    public static final String hashLowerX0 = "171256C44E99B82741A3DB555E178AB1";
    public static final String hashLowerY = "1291A75823F08964E4C79417BB7B0C7A";
    public static final String hashLowerY0 = "3FFEDE5A5A648F58CF2B9462D89DA8C5";
    public static final String hashLowerZ = "691977C52F0C205117D05CBBEA558E68";
    public static final String hashLowerZ0 = "556D87A111521457C3401E369BD227B6";
}
