/*
 * Decodes HTML-style named character references into single characters through a static lookup
 * table. A static initializer fills a private map from each full reference text, such as "&copy;",
 * to a one-character string, and decodeNamed answers with one map lookup, returning its argument
 * untouched when nothing matches. The map is written only while the class initializes and is only
 * read afterwards, so callers need no setup call before decoding. The class does not search inside
 * larger text: the argument must be exactly one reference.
 */
package com.sobot.chat.utils.markdown;

import java.util.HashMap;
import java.util.Map;

/**
 * Final and package-private, with a private constructor, so it is used only through static calls
 * from code in the same package and cannot be subclassed or built from outside.
 */
final class SobotMarkdownEntities {
    /**
     * Keys are the full reference text, and each value is a String of length one built from a
     * char. The map is never handed out, so the static block below is the only place it is
     * written.
     */
    private static final Map<String, String> NAMED = new HashMap<>();

    /**
     * Left empty and private because every member is static, so there is nothing for an instance
     * to hold.
     */
    private SobotMarkdownEntities() {
    }

    /**
     * Keys include the leading '&' and the trailing ';', so callers must pass the whole reference.
     * For example, "&amp;" yields "&", but "&amp" or "amp;" finds no entry and comes back
     * unchanged. Lookup is case-sensitive, so "&AMP;" is also returned as given.
     */
    public static String decodeNamed(String named) {
        // HashMap accepts a null key, so a null argument makes get return null and falls into the
        // miss branch, which then returns null rather than throwing.
        String ch = NAMED.get(named);
        if (ch == null) {
            // A miss returns the caller's own reference. Every key is at least four characters and
            // every value is exactly one, so a hit never equals the input, and comparing the
            // result with the argument tells a decoded reference from an unknown one.
            return named;
        } else {
            // A hit shortens the text: "&hellip;" is eight characters and comes back as the single
            // char 8230, so a caller that replaces it inside a buffer must shift later offsets by
            // seven.
            return ch;
        }
    }

    static {
        // Static initializers run in textual order, so the field initializer on NAMED has already
        // created the map when this block starts; moving the block above that declaration would be
        // a compile-time illegal forward reference. If a key were put twice, the later put would
        // silently replace the earlier value.
        NAMED.put("&AElig;", String.valueOf(((char) 198)));
        // The (char) cast keeps only the low 16 bits of the int, so every code in this table stays
        // below 65536. A reference whose code point lies above that range cannot be added in this
        // form, because the cast would wrap it to an unrelated character.
        NAMED.put("&Aacute;", String.valueOf(((char) 193)));
        NAMED.put("&Acirc;", String.valueOf(((char) 194)));
        NAMED.put("&Agrave;", String.valueOf(((char) 192)));
        // Names differ only by letter case in many pairs, such as "&Alpha;" and "&alpha;". These
        // are separate keys that map to different characters, so neither may be folded into the
        // other.
        NAMED.put("&Alpha;", String.valueOf(((char) 913)));
        // Latin case pairs often differ by 32, as with "&Aring;" 197 and "&aring;" 229, but that
        // rule does not hold across the whole table, so each lowercase entry is listed on its own
        // rather than derived.
        NAMED.put("&Aring;", String.valueOf(((char) 197)));
        NAMED.put("&Atilde;", String.valueOf(((char) 195)));
        NAMED.put("&Auml;", String.valueOf(((char) 196)));
        NAMED.put("&Beta;", String.valueOf(((char) 914)));
        NAMED.put("&Ccedil;", String.valueOf(((char) 199)));
        NAMED.put("&Chi;", String.valueOf(((char) 935)));
        // "&Dagger;" 8225 and "&dagger;" 8224 differ by one, not 32, so this case pair also cannot
        // be computed from its partner.
        NAMED.put("&Dagger;", String.valueOf(((char) 8225)));
        NAMED.put("&Delta;", String.valueOf(((char) 916)));
        // "&ETH;" and "&THORN;" are written in full capitals, unlike the initial-capital keys
        // around them, so "&Eth;" or "&Thorn;" finds nothing. Their lowercase partners are "&eth;"
        // 240 and "&thorn;" 254.
        NAMED.put("&ETH;", String.valueOf(((char) 208)));
        NAMED.put("&Eacute;", String.valueOf(((char) 201)));
        NAMED.put("&Ecirc;", String.valueOf(((char) 202)));
        NAMED.put("&Egrave;", String.valueOf(((char) 200)));
        NAMED.put("&Epsilon;", String.valueOf(((char) 917)));
        NAMED.put("&Eta;", String.valueOf(((char) 919)));
        NAMED.put("&Euml;", String.valueOf(((char) 203)));
        NAMED.put("&Gamma;", String.valueOf(((char) 915)));
        NAMED.put("&Iacute;", String.valueOf(((char) 205)));
        NAMED.put("&Icirc;", String.valueOf(((char) 206)));
        NAMED.put("&Igrave;", String.valueOf(((char) 204)));
        NAMED.put("&Iota;", String.valueOf(((char) 921)));
        NAMED.put("&Iuml;", String.valueOf(((char) 207)));
        NAMED.put("&Kappa;", String.valueOf(((char) 922)));
        NAMED.put("&Lambda;", String.valueOf(((char) 923)));
        NAMED.put("&Mu;", String.valueOf(((char) 924)));
        NAMED.put("&Ntilde;", String.valueOf(((char) 209)));
        NAMED.put("&Nu;", String.valueOf(((char) 925)));
        NAMED.put("&OElig;", String.valueOf(((char) 338)));
        NAMED.put("&Oacute;", String.valueOf(((char) 211)));
        NAMED.put("&Ocirc;", String.valueOf(((char) 212)));
        NAMED.put("&Ograve;", String.valueOf(((char) 210)));
        NAMED.put("&Omega;", String.valueOf(((char) 937)));
        NAMED.put("&Omicron;", String.valueOf(((char) 927)));
        NAMED.put("&Oslash;", String.valueOf(((char) 216)));
        NAMED.put("&Otilde;", String.valueOf(((char) 213)));
        NAMED.put("&Ouml;", String.valueOf(((char) 214)));
        NAMED.put("&Phi;", String.valueOf(((char) 934)));
        NAMED.put("&Pi;", String.valueOf(((char) 928)));
        // "&Prime;" (8243) and "&prime;" (8242) are distinct entries one code apart. The same case
        // rule applies as for the Greek letters.
        NAMED.put("&Prime;", String.valueOf(((char) 8243)));
        NAMED.put("&Psi;", String.valueOf(((char) 936)));
        NAMED.put("&Rho;", String.valueOf(((char) 929)));
        // "&Scaron;" 352 and "&scaron;" 353 sit on adjacent codes, like "&OElig;" 338 and
        // "&oelig;" 339, while "&Yuml;" 376 lies far above "&yuml;" 255.
        NAMED.put("&Scaron;", String.valueOf(((char) 352)));
        NAMED.put("&Sigma;", String.valueOf(((char) 931)));
        NAMED.put("&THORN;", String.valueOf(((char) 222)));
        NAMED.put("&Tau;", String.valueOf(((char) 932)));
        NAMED.put("&Theta;", String.valueOf(((char) 920)));
        NAMED.put("&Uacute;", String.valueOf(((char) 218)));
        NAMED.put("&Ucirc;", String.valueOf(((char) 219)));
        NAMED.put("&Ugrave;", String.valueOf(((char) 217)));
        NAMED.put("&Upsilon;", String.valueOf(((char) 933)));
        NAMED.put("&Uuml;", String.valueOf(((char) 220)));
        NAMED.put("&Xi;", String.valueOf(((char) 926)));
        NAMED.put("&Yacute;", String.valueOf(((char) 221)));
        NAMED.put("&Yuml;", String.valueOf(((char) 376)));
        NAMED.put("&Zeta;", String.valueOf(((char) 918)));
        NAMED.put("&aacute;", String.valueOf(((char) 225)));
        NAMED.put("&acirc;", String.valueOf(((char) 226)));
        NAMED.put("&acute;", String.valueOf(((char) 180)));
        NAMED.put("&aelig;", String.valueOf(((char) 230)));
        NAMED.put("&agrave;", String.valueOf(((char) 224)));
        NAMED.put("&alefsym;", String.valueOf(((char) 8501)));
        NAMED.put("&alpha;", String.valueOf(((char) 945)));
        // "&amp;" decodes to a bare '&'. A single call never re-scans its own output, so
        // "&amp;lt;" gives "&lt;", not "<".
        NAMED.put("&amp;", String.valueOf(((char) 38)));
        NAMED.put("&and;", String.valueOf(((char) 8743)));
        NAMED.put("&ang;", String.valueOf(((char) 8736)));
        // "&apos;" maps to the plain apostrophe, code 39, alongside "&quot;", "&lt;" and "&gt;",
        // which also decode to ASCII characters.
        NAMED.put("&apos;", String.valueOf(((char) 39)));
        NAMED.put("&aring;", String.valueOf(((char) 229)));
        NAMED.put("&asymp;", String.valueOf(((char) 8776)));
        NAMED.put("&atilde;", String.valueOf(((char) 227)));
        NAMED.put("&auml;", String.valueOf(((char) 228)));
        NAMED.put("&bdquo;", String.valueOf(((char) 8222)));
        NAMED.put("&beta;", String.valueOf(((char) 946)));
        NAMED.put("&brvbar;", String.valueOf(((char) 166)));
        NAMED.put("&bull;", String.valueOf(((char) 8226)));
        NAMED.put("&cap;", String.valueOf(((char) 8745)));
        NAMED.put("&ccedil;", String.valueOf(((char) 231)));
        NAMED.put("&cedil;", String.valueOf(((char) 184)));
        NAMED.put("&cent;", String.valueOf(((char) 162)));
        NAMED.put("&chi;", String.valueOf(((char) 967)));
        // "&circ;" (710) and "&tilde;" (732) are spacing modifier letters, not the ASCII '^' and
        // '~'.
        NAMED.put("&circ;", String.valueOf(((char) 710)));
        NAMED.put("&clubs;", String.valueOf(((char) 9827)));
        NAMED.put("&cong;", String.valueOf(((char) 8773)));
        NAMED.put("&copy;", String.valueOf(((char) 169)));
        NAMED.put("&crarr;", String.valueOf(((char) 8629)));
        NAMED.put("&cup;", String.valueOf(((char) 8746)));
        NAMED.put("&curren;", String.valueOf(((char) 164)));
        // A capital letter inside the name selects the double arrow: "&dArr;" is 8659 while
        // "&darr;" is 8595, and the same split holds for the l, r, u and h arrows, such as
        // "&lArr;" 8656 against "&larr;" 8592.
        NAMED.put("&dArr;", String.valueOf(((char) 8659)));
        NAMED.put("&dagger;", String.valueOf(((char) 8224)));
        NAMED.put("&darr;", String.valueOf(((char) 8595)));
        NAMED.put("&deg;", String.valueOf(((char) 176)));
        NAMED.put("&delta;", String.valueOf(((char) 948)));
        NAMED.put("&diams;", String.valueOf(((char) 9830)));
        NAMED.put("&divide;", String.valueOf(((char) 247)));
        NAMED.put("&eacute;", String.valueOf(((char) 233)));
        NAMED.put("&ecirc;", String.valueOf(((char) 234)));
        NAMED.put("&egrave;", String.valueOf(((char) 232)));
        NAMED.put("&empty;", String.valueOf(((char) 8709)));
        // "&ensp;", "&emsp;" and "&thinsp;" map to distinct space characters (8194, 8195, 8201),
        // none of which equals ' '.
        NAMED.put("&emsp;", String.valueOf(((char) 8195)));
        NAMED.put("&ensp;", String.valueOf(((char) 8194)));
        NAMED.put("&epsilon;", String.valueOf(((char) 949)));
        NAMED.put("&equiv;", String.valueOf(((char) 8801)));
        NAMED.put("&eta;", String.valueOf(((char) 951)));
        NAMED.put("&eth;", String.valueOf(((char) 240)));
        NAMED.put("&euml;", String.valueOf(((char) 235)));
        NAMED.put("&euro;", String.valueOf(((char) 8364)));
        NAMED.put("&exist;", String.valueOf(((char) 8707)));
        NAMED.put("&fnof;", String.valueOf(((char) 402)));
        NAMED.put("&forall;", String.valueOf(((char) 8704)));
        // Names containing digits are matched as plain text too. "&frac12;" gives 189 and
        // "&frac14;" gives 188, so the order of these puts does not follow code order, and it need
        // not, since the map keeps no order.
        NAMED.put("&frac12;", String.valueOf(((char) 189)));
        NAMED.put("&frac14;", String.valueOf(((char) 188)));
        NAMED.put("&frac34;", String.valueOf(((char) 190)));
        NAMED.put("&frasl;", String.valueOf(((char) 8260)));
        NAMED.put("&gamma;", String.valueOf(((char) 947)));
        NAMED.put("&ge;", String.valueOf(((char) 8805)));
        NAMED.put("&gt;", String.valueOf(((char) 62)));
        NAMED.put("&hArr;", String.valueOf(((char) 8660)));
        NAMED.put("&harr;", String.valueOf(((char) 8596)));
        NAMED.put("&hearts;", String.valueOf(((char) 9829)));
        NAMED.put("&hellip;", String.valueOf(((char) 8230)));
        NAMED.put("&iacute;", String.valueOf(((char) 237)));
        NAMED.put("&icirc;", String.valueOf(((char) 238)));
        NAMED.put("&iexcl;", String.valueOf(((char) 161)));
        NAMED.put("&igrave;", String.valueOf(((char) 236)));
        NAMED.put("&image;", String.valueOf(((char) 8465)));
        NAMED.put("&infin;", String.valueOf(((char) 8734)));
        NAMED.put("&int;", String.valueOf(((char) 8747)));
        NAMED.put("&iota;", String.valueOf(((char) 953)));
        NAMED.put("&iquest;", String.valueOf(((char) 191)));
        NAMED.put("&isin;", String.valueOf(((char) 8712)));
        NAMED.put("&iuml;", String.valueOf(((char) 239)));
        NAMED.put("&kappa;", String.valueOf(((char) 954)));
        NAMED.put("&lArr;", String.valueOf(((char) 8656)));
        NAMED.put("&lambda;", String.valueOf(((char) 955)));
        // "&lang;" and "&rang;" map to 9001 and 9002 here.
        NAMED.put("&lang;", String.valueOf(((char) 9001)));
        NAMED.put("&laquo;", String.valueOf(((char) 171)));
        NAMED.put("&larr;", String.valueOf(((char) 8592)));
        NAMED.put("&lceil;", String.valueOf(((char) 8968)));
        NAMED.put("&ldquo;", String.valueOf(((char) 8220)));
        NAMED.put("&le;", String.valueOf(((char) 8804)));
        NAMED.put("&lfloor;", String.valueOf(((char) 8970)));
        NAMED.put("&lowast;", String.valueOf(((char) 8727)));
        NAMED.put("&loz;", String.valueOf(((char) 9674)));
        // "&lrm;", "&rlm;", "&zwj;" and "&zwnj;" decode to characters that take up no visible
        // width. The decoded string can look unchanged while its length grows by one.
        NAMED.put("&lrm;", String.valueOf(((char) 8206)));
        NAMED.put("&lsaquo;", String.valueOf(((char) 8249)));
        // "&lsquo;" 8216, "&rsquo;" 8217, "&ldquo;" 8220 and "&rdquo;" 8221 decode to curly
        // quotation marks. They do not give the straight apostrophe 39 or the quotation mark 34
        // that "&apos;" and "&quot;" produce.
        NAMED.put("&lsquo;", String.valueOf(((char) 8216)));
        NAMED.put("&lt;", String.valueOf(((char) 60)));
        NAMED.put("&macr;", String.valueOf(((char) 175)));
        // "&mdash;" (8212), "&ndash;" (8211) and "&minus;" (8722) are different dashes. Callers
        // comparing against '-' will match none of them.
        NAMED.put("&mdash;", String.valueOf(((char) 8212)));
        NAMED.put("&micro;", String.valueOf(((char) 181)));
        NAMED.put("&middot;", String.valueOf(((char) 183)));
        NAMED.put("&minus;", String.valueOf(((char) 8722)));
        NAMED.put("&mu;", String.valueOf(((char) 956)));
        NAMED.put("&nabla;", String.valueOf(((char) 8711)));
        // "&nbsp;" becomes code 160, not an ordinary space (32). Code that trims or splits on ' '
        // will not treat it as whitespace.
        NAMED.put("&nbsp;", String.valueOf(((char) 160)));
        NAMED.put("&ndash;", String.valueOf(((char) 8211)));
        NAMED.put("&ne;", String.valueOf(((char) 8800)));
        NAMED.put("&ni;", String.valueOf(((char) 8715)));
        NAMED.put("&not;", String.valueOf(((char) 172)));
        NAMED.put("&notin;", String.valueOf(((char) 8713)));
        NAMED.put("&nsub;", String.valueOf(((char) 8836)));
        NAMED.put("&ntilde;", String.valueOf(((char) 241)));
        NAMED.put("&nu;", String.valueOf(((char) 957)));
        NAMED.put("&oacute;", String.valueOf(((char) 243)));
        NAMED.put("&ocirc;", String.valueOf(((char) 244)));
        NAMED.put("&oelig;", String.valueOf(((char) 339)));
        NAMED.put("&ograve;", String.valueOf(((char) 242)));
        NAMED.put("&oline;", String.valueOf(((char) 8254)));
        NAMED.put("&omega;", String.valueOf(((char) 969)));
        NAMED.put("&omicron;", String.valueOf(((char) 959)));
        NAMED.put("&oplus;", String.valueOf(((char) 8853)));
        NAMED.put("&or;", String.valueOf(((char) 8744)));
        NAMED.put("&ordf;", String.valueOf(((char) 170)));
        NAMED.put("&ordm;", String.valueOf(((char) 186)));
        NAMED.put("&oslash;", String.valueOf(((char) 248)));
        NAMED.put("&otilde;", String.valueOf(((char) 245)));
        NAMED.put("&otimes;", String.valueOf(((char) 8855)));
        NAMED.put("&ouml;", String.valueOf(((char) 246)));
        NAMED.put("&para;", String.valueOf(((char) 182)));
        NAMED.put("&part;", String.valueOf(((char) 8706)));
        NAMED.put("&permil;", String.valueOf(((char) 8240)));
        NAMED.put("&perp;", String.valueOf(((char) 8869)));
        NAMED.put("&phi;", String.valueOf(((char) 966)));
        NAMED.put("&pi;", String.valueOf(((char) 960)));
        NAMED.put("&piv;", String.valueOf(((char) 982)));
        NAMED.put("&plusmn;", String.valueOf(((char) 177)));
        NAMED.put("&pound;", String.valueOf(((char) 163)));
        NAMED.put("&prime;", String.valueOf(((char) 8242)));
        NAMED.put("&prod;", String.valueOf(((char) 8719)));
        NAMED.put("&prop;", String.valueOf(((char) 8733)));
        NAMED.put("&psi;", String.valueOf(((char) 968)));
        NAMED.put("&quot;", String.valueOf(((char) 34)));
        NAMED.put("&rArr;", String.valueOf(((char) 8658)));
        NAMED.put("&radic;", String.valueOf(((char) 8730)));
        NAMED.put("&rang;", String.valueOf(((char) 9002)));
        NAMED.put("&raquo;", String.valueOf(((char) 187)));
        NAMED.put("&rarr;", String.valueOf(((char) 8594)));
        NAMED.put("&rceil;", String.valueOf(((char) 8969)));
        NAMED.put("&rdquo;", String.valueOf(((char) 8221)));
        NAMED.put("&real;", String.valueOf(((char) 8476)));
        NAMED.put("&reg;", String.valueOf(((char) 174)));
        NAMED.put("&rfloor;", String.valueOf(((char) 8971)));
        NAMED.put("&rho;", String.valueOf(((char) 961)));
        NAMED.put("&rlm;", String.valueOf(((char) 8207)));
        NAMED.put("&rsaquo;", String.valueOf(((char) 8250)));
        NAMED.put("&rsquo;", String.valueOf(((char) 8217)));
        NAMED.put("&sbquo;", String.valueOf(((char) 8218)));
        NAMED.put("&scaron;", String.valueOf(((char) 353)));
        NAMED.put("&sdot;", String.valueOf(((char) 8901)));
        NAMED.put("&sect;", String.valueOf(((char) 167)));
        // "&shy;" becomes code 173, which usually renders only at a line break, so the decoded
        // text may appear identical to the input minus the entity.
        NAMED.put("&shy;", String.valueOf(((char) 173)));
        NAMED.put("&sigma;", String.valueOf(((char) 963)));
        // "&sigmaf;" 962 is a second lowercase sigma beside "&sigma;" 963 and has no
        // capital-letter key. "&thetasym;", "&upsih;" and "&piv;" likewise have no capital
        // partner, so "&Sigmaf;" or "&Piv;" misses.
        NAMED.put("&sigmaf;", String.valueOf(((char) 962)));
        NAMED.put("&sim;", String.valueOf(((char) 8764)));
        NAMED.put("&spades;", String.valueOf(((char) 9824)));
        NAMED.put("&sub;", String.valueOf(((char) 8834)));
        NAMED.put("&sube;", String.valueOf(((char) 8838)));
        NAMED.put("&sum;", String.valueOf(((char) 8721)));
        NAMED.put("&sup;", String.valueOf(((char) 8835)));
        // Superscript digits sit at 185, 178 and 179, so "&sup1;" is not adjacent to "&sup2;" and
        // "&sup3;". Their values cannot be derived by adding the digit to a base code.
        NAMED.put("&sup1;", String.valueOf(((char) 185)));
        NAMED.put("&sup2;", String.valueOf(((char) 178)));
        NAMED.put("&sup3;", String.valueOf(((char) 179)));
        NAMED.put("&supe;", String.valueOf(((char) 8839)));
        NAMED.put("&szlig;", String.valueOf(((char) 223)));
        NAMED.put("&tau;", String.valueOf(((char) 964)));
        NAMED.put("&there4;", String.valueOf(((char) 8756)));
        NAMED.put("&theta;", String.valueOf(((char) 952)));
        NAMED.put("&thetasym;", String.valueOf(((char) 977)));
        NAMED.put("&thinsp;", String.valueOf(((char) 8201)));
        NAMED.put("&thorn;", String.valueOf(((char) 254)));
        NAMED.put("&tilde;", String.valueOf(((char) 732)));
        // "&times;" 215 and "&divide;" 247 fall inside the run of accented letters: between
        // "&Ouml;" 214 and "&Oslash;" 216, and between "&ouml;" 246 and "&oslash;" 248. A code in
        // the 192 to 255 span is therefore not necessarily a letter.
        NAMED.put("&times;", String.valueOf(((char) 215)));
        NAMED.put("&trade;", String.valueOf(((char) 8482)));
        NAMED.put("&uArr;", String.valueOf(((char) 8657)));
        NAMED.put("&uacute;", String.valueOf(((char) 250)));
        NAMED.put("&uarr;", String.valueOf(((char) 8593)));
        NAMED.put("&ucirc;", String.valueOf(((char) 251)));
        NAMED.put("&ugrave;", String.valueOf(((char) 249)));
        NAMED.put("&uml;", String.valueOf(((char) 168)));
        NAMED.put("&upsih;", String.valueOf(((char) 978)));
        NAMED.put("&upsilon;", String.valueOf(((char) 965)));
        NAMED.put("&uuml;", String.valueOf(((char) 252)));
        NAMED.put("&weierp;", String.valueOf(((char) 8472)));
        NAMED.put("&xi;", String.valueOf(((char) 958)));
        NAMED.put("&yacute;", String.valueOf(((char) 253)));
        NAMED.put("&yen;", String.valueOf(((char) 165)));
        NAMED.put("&yuml;", String.valueOf(((char) 255)));
        NAMED.put("&zeta;", String.valueOf(((char) 950)));
        NAMED.put("&zwj;", String.valueOf(((char) 8205)));
        // Lookups need the exact spelling of a key, so "&zwnj" without its semicolon, or a numeric
        // form such as "&#255;", is not found here and is returned as written.
        NAMED.put("&zwnj;", String.valueOf(((char) 8204)));
    }
}
