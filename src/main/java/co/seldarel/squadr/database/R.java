package co.seldarel.squadr.database;

public final class R {
    public static final class anim {
    }
    public static final class animator {
    }
    public static final class attr {
    }
    public static final class bool {
    }
    public static final class color {
    }
    public static final class dimen {
    }
    public static final class drawable {
    }
    public static final class id {
    }
    public static final class integer {
    }
    public static final class interpolator {
    }
    public static final class layout {
    }
    public static final class plurals {
    }
    public static final class raw {
    }
    public static final class string {
    }
    public static final class style {
    }
    public static final class styleable {
        public static final int[] attrIdsA = new int[] {
            2130903123, 2130903130, 2130903131, 2130903304, 2130903305, 2130903306,
            2130903307, 2130903308, 2130903309, 2130903349, 2130903409, 2130903410, 2130903453, 2130903547,
            2130903554, 2130903560, 2130903561, 2130903564, 2130903606, 2130903644, 2130903779, 2130903876,
            2130903948, 2130903957, 2130903958, 2130904077, 2130904080, 2130904189, 2130904200
        };
        public static final int[] attrIdsB = new int[] {
            16842931
        };
        public static final int[] attrIdsC = new int[] {
            16843071
        };
        public static final int[] attrIdsD = new int[0];
        public static final int[] attrIdsE = new int[] {
            2130903123, 2130903130, 2130903264, 2130903547, 2130904080, 2130904200
        };
        public static final int[] attrIdsF = new int[] {
            2130903475, 2130903612
        };
        public static final int[] attrIdsG = new int[] {
            16842994, 2130903180, 2130903181, 2130903767, 2130903768, 2130903871, 2130904023,
            2130904025
        };
        public static final int[] attrIdsH = new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static final int[] attrIdsI = new int[] {
            16842960, 16843161
        };
        public static final int[] attrIdsJ = new int[] {
            16843161, 16843849, 16843850, 16843851
        };
        public static final int[] attrIdsK = new int[] {
            16843033, 2130904053, 2130904187, 2130904188
        };
        public static final int[] attrIdsL = new int[] {
            16843074, 2130904183, 2130904184, 2130904185
        };
        public static final int[] attrIdsM = new int[] {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };
        public static final int[] attrIdsN = new int[] {
            16842804, 2130903117, 2130903118, 2130903119, 2130903120, 2130903121, 2130903433,
            2130903434, 2130903435, 2130903436, 2130903438, 2130903439, 2130903440, 2130903441, 2130903500,
            2130903524, 2130903533, 2130903668, 2130903760, 2130904122, 2130904158
        };
        public static final int[] attrIdsO = new int[] {
            16842839, 16842926, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050,
            2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058,
            2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067,
            2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075,
            2130903076, 2130903077, 2130903078, 2130903082, 2130903083, 2130903084, 2130903085, 2130903086,
            2130903116, 2130903156, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903183,
            2130903184, 2130903213, 2130903222, 2130903272, 2130903273, 2130903274, 2130903275, 2130903276,
            2130903277, 2130903278, 2130903285, 2130903286, 2130903293, 2130903319, 2130903376, 2130903391,
            2130903392, 2130903414, 2130903416, 2130903444, 2130903445, 2130903447, 2130903448, 2130903449,
            2130903560, 2130903577, 2130903763, 2130903764, 2130903765, 2130903766, 2130903769, 2130903770,
            2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903921,
            2130903922, 2130903923, 2130903947, 2130903949, 2130903969, 2130903971, 2130903972, 2130903973,
            2130903998, 2130903999, 2130904000, 2130904001, 2130904045, 2130904046, 2130904088, 2130904133,
            2130904135, 2130904136, 2130904137, 2130904139, 2130904140, 2130904141, 2130904142, 2130904152,
            2130904153, 2130904202, 2130904203, 2130904204, 2130904205, 2130904262, 2130904276, 2130904277,
            2130904278, 2130904279, 2130904280, 2130904281, 2130904282, 2130904283, 2130904284, 2130904285
        };
        public static final int[] attrIdsP = new int[] {
            2130903089
        };
        public static final int[] attrIdsQ = new int[] {
            16843071, 16843072, 2130903194, 2130903195, 2130903196, 2130903198, 2130903199,
            2130903200, 2130903310, 2130903311, 2130903313, 2130903314, 2130903316
        };
        public static final int[] attrIdsR = new int[] {
            16843173, 16843551, 16844359, 2130903090, 2130903664
        };
        public static final int[] attrIdsS = new int[] {
            16843015, 2130903178, 2130903185, 2130903186
        };
        public static final int[] attrIdsT = new int[] {
            2130903663, 2130904069
        };
        public static final int[] attrIdsU = new int[] {
            16842931, 2130903679, 2130903680, 2130903681, 2130903730, 2130903743, 2130903744
        };
        public static final int[] attrIdsV = new int[] {
            2130903101, 2130903102, 2130903137, 2130903271, 2130903437, 2130903538,
            2130904044, 2130904171
        };
        public static final int[] attrIdsW = new int[] {
            2130903453
        };
        public static final int[] attrIdsX = new int[] {
            2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530,
            2130903531
        };
        public static final int[] attrIdsY = new int[] {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130903523, 2130903532,
            2130903533, 2130903534, 2130904229
        };
        public static final int[] attrIdsZ = new int[] {
            16842755, 16842960, 16842961
        };
        public static final int[] attrIdsUpperA = new int[] {
            16842755, 16842961
        };
        public static final int[] attrIdsUpperB = new int[] {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
        };
        public static final int[] attrIdsUpperC = new int[] {
            16843173, 16844052
        };
        public static final int[] attrIdsUpperD = new int[] {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130903410, 2130903415,
            2130903839, 2130904019
        };
        public static final int[] attrIdsUpperE = new int[] {
            16842931, 16842996, 16842997, 16843137
        };
        public static final int[] attrIdsUpperF = new int[] {
            16843436, 16843437
        };
        public static final int[] attrIdsUpperG = new int[] {
            2130903243, 2130903575, 2130903576
        };
        public static final int[] attrIdsUpperH = new int[] {
            2130903093, 2130903124, 2130903187, 2130903188, 2130903189, 2130903190,
            2130903191, 2130903192, 2130903193, 2130903669, 2130903670, 2130903671, 2130903672, 2130903778,
            2130903799, 2130903800, 2130904246, 2130904247, 2130904248, 2130904249, 2130904250, 2130904251,
            2130904252, 2130904253, 2130904259, 2130904289
        };
        public static final int[] attrIdsUpperI = new int[] {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        public static final int[] attrIdsUpperJ = new int[] {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130903059, 2130903079, 2130903081, 2130903091,
            2130903303, 2130903570, 2130903571, 2130903883, 2130904013, 2130904207
        };
        public static final int[] attrIdsUpperK = new int[] {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903953,
            2130904075
        };
        public static final int[] attrIdsUpperL = new int[] {
            16843126, 16843465, 2130903912
        };
        public static final int[] attrIdsUpperM = new int[] {
            2130904063
        };
        public static final int[] attrIdsUpperN = new int[] {
            2130903914, 2130903920
        };
        public static final int[] attrIdsUpperO = new int[] {
            16842970, 16843039, 16843296, 16843364, 2130903257, 2130903294, 2130903367,
            2130903540, 2130903572, 2130903674, 2130903966, 2130903967, 2130903996, 2130903997, 2130904076,
            2130904084, 2130904268
        };
        public static final int[] attrIdsUpperP = new int[] {
            2130903182, 2130903289, 2130903991
        };
        public static final int[] attrIdsUpperQ = new int[] {
            16842930, 16843126, 16843131, 16843362, 2130903948
        };
        public static final int[] attrIdsUpperR = new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static final int[] attrIdsUpperS = new int[] {
            16843161
        };
        public static final int[] attrIdsUpperT = new int[] {
            2130904085
        };
        public static final int[] attrIdsUpperU = new int[] {
            16843044, 16843045, 16843074, 2130904022, 2130904047, 2130904086, 2130904087,
            2130904089, 2130904177, 2130904178, 2130904179, 2130904211, 2130904218, 2130904219
        };
        public static final int[] attrIdsUpperV = new int[] {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130903524, 2130903533, 2130904122, 2130904158
        };
        public static final int[] attrIdsUpperW = new int[] {
            16842927, 16843072, 2130903179, 2130903265, 2130903266, 2130903304, 2130903305,
            2130903306, 2130903307, 2130903308, 2130903309, 2130903779, 2130903780, 2130903831, 2130903840,
            2130903873, 2130903874, 2130903948, 2130904077, 2130904078, 2130904079, 2130904189, 2130904192,
            2130904193, 2130904194, 2130904195, 2130904196, 2130904197, 2130904198, 2130904199
        };
        public static final int[] attrIdsUpperX = new int[] {
            16842752, 16842970, 2130903916, 2130903919, 2130904169
        };
        public static final int[] attrIdsUpperY = new int[] {
            16842964, 2130903132, 2130903133
        };
        public static final int[] attrIdsUpperZ = new int[] {
            16842960, 16842994, 16842995
        };
    }
}
